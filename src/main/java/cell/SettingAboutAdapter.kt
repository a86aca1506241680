/*
 * Feeds a RecyclerView with SettingAbout entries, choosing one of three row layouts per entry and
 * routing entries to a single onItemClick callback. The caller fills items and sets onItemClick.
 * getItemViewType picks the layout from the entry's type and icon, and onCreateViewHolder pairs
 * each view type with its item view. onBindViewHolder casts back to that view, fills it and passes
 * c_2.C a lambda that forwards the entry. In LOGIN rows that lambda also logs an analytics event
 * for the contact type first.
 */
package cell

import analytics.AnalyticsEvents
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.c_2
import com.elmerio.model.SettingAbout

class SettingAboutAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by position in every override, so its order is the display order.
     */
    val items = ArrayList<SettingAbout>()
    /**
     * Receives the chosen entry; while null nothing is forwarded, because every call goes through
     * ?.invoke.
     */
    var onItemClick: Function1<SettingAbout, Unit>? = null

    override fun getItemCount(): Int = items.size

    /**
     * Derived from the hash of genId, so a null genId yields 0 and entries whose genIds hash alike
     * share an id.
     */
    override fun getItemId(position: Int): Long = items[position].genId?.hashCode()?.toLong() ?: 0

    /**
     * Branch order matters: tax and maroof entries become LINK rows even when they carry an icon,
     * any other entry with an icon becomes LOGIN, and the rest become TEXT.
     */
    override fun getItemViewType(position: Int): Int = when {
        items[position].type == SettingAbout.ContactType.tax -> ViewType.LINK
        items[position].type == SettingAbout.ContactType.maroof -> ViewType.LINK
        items[position].icon != null -> ViewType.LOGIN
        else -> ViewType.TEXT
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.LOGIN -> AttachmentViewHolder(LoginItemView(parent.context))
            ViewType.LINK -> LinkViewHolder(ImageItemView(parent.context))
            else -> ContactViewHolder(TextItemView(parent.context))
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]

        // Each cast relies on onCreateViewHolder having built this view class for the same view
        // type; changing one mapping without the other fails with a ClassCastException.
        when (holder.itemViewType) {
            ViewType.LOGIN -> {
                with(holder.itemView as LoginItemView)
                {
                    setData(item)

                    c_2.C(this) {
                        when (item.type) {
                            SettingAbout.ContactType.tiktok -> AnalyticsEvents.logCustomEvent("contact_tiktok")
                            SettingAbout.ContactType.snapchat -> AnalyticsEvents.logCustomEvent("contact_snapchat")
                            SettingAbout.ContactType.whatsapp -> AnalyticsEvents.logCustomEvent("contact_whatsapp")
                            SettingAbout.ContactType.twitter -> AnalyticsEvents.logCustomEvent("contact_twitter")
                            SettingAbout.ContactType.instagram -> AnalyticsEvents.logCustomEvent("contact_instagram")
                            SettingAbout.ContactType.facebook -> AnalyticsEvents.logCustomEvent("contact_facebook")
                            SettingAbout.ContactType.youtube -> AnalyticsEvents.logCustomEvent("contact_youtube")
                            SettingAbout.ContactType.email -> AnalyticsEvents.logCustomEvent("contact_email")
                            // Mobile and phone share one event name; types not listed log nothing
                            // but still reach onItemClick.
                            SettingAbout.ContactType.mobile, SettingAbout.ContactType.phone -> AnalyticsEvents.logCustomEvent("contact_phone")
                            else -> {}
                        }
                        onItemClick?.invoke(item)
                    }
                }
            }

            ViewType.LINK -> {
                with(holder.itemView as ImageItemView)
                {
                    setData(item)

                    c_2.C(this) {
                        // LINK rows forward the entry only when its url is non-empty.
                        if (!item.url.isNullOrEmpty())
                            onItemClick?.invoke(item)
                    }
                }
            }

            else -> {
                with(holder.itemView as TextItemView)
                {
                    setData(item)

                    c_2.C(this) {
                        onItemClick?.invoke(item)
                    }
                }
            }
        }
    }

    class AttachmentViewHolder(view: LoginItemView) : RecyclerView.ViewHolder(view)
    class LinkViewHolder(view: ImageItemView) : RecyclerView.ViewHolder(view)
    class ContactViewHolder(view: TextItemView) : RecyclerView.ViewHolder(view)
    /**
     * Values must stay distinct; any value other than LOGIN or LINK is treated as TEXT in both
     * create and bind.
     */
    private interface ViewType {
        companion object {
            const val LOGIN = 1
            const val TEXT = 3
            const val LINK = 2
        }
    }
}
