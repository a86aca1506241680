/*
 * Shows one settings section as a title over a nested list of entries. init stacks a title
 * TextView and a RecyclerView driven by a SettingAboutAdapter vertically. showAbout either uses
 * the section it is given or, for the account section, swaps in the entries built by loginList. It
 * then routes clicks, passes each view to c_2.t with whether the entries are empty, and refills
 * the adapter. settings, appData and languageWords are lateinit and must be assigned before
 * showAbout is called with true, since loginList reads all three.
 */
package app.ui.settings

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.view.util.LayoutUtils
import cell.SettingAboutAdapter
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.onesignal.w1_2
import com.elmerio.model.AppSetting
import com.elmerio.model.LanguageWords
import com.elmerio.model.SettingAbout
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.enums.ScreenType
import androidx.core.content.ContextCompat

class SettingsSectionView(context: Context) : SettingsBaseView(context, 0) {

    lateinit var settings: AppSetting
    lateinit var appData: AppData
    lateinit var languageWords: LanguageWords
    internal var argOnItemClick: ((SettingAbout, SettingAbout.ContactType?) -> Unit)? = null
    /**
     * Receives the clicked entry's id, or an empty string when it is null; used only for the
     * account section.
     */
    internal var onUserItemClick: ((String) -> Unit)? = null

    private val titleView: TextView
    private val adapter: SettingAboutAdapter
    private val recyclerView: RecyclerView

    init {

        titleView = TextView(context).apply {
            setTextColor(0xFF8A8A8A.toInt())
            setTextSize(16f)
            includeFontPadding = false
            c_2.A(this, 0)
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            layoutParams = LayoutUtils.frameLayoutParams(1, 2, 0, 0, Gravity.CENTER, 0)
            val horizontalPadding = c_2.o(this, 16f)
            setPadding(horizontalPadding, 0, horizontalPadding, c_2.o(this, 12f))
        }

        adapter = SettingAboutAdapter().apply {
            // With stable ids on, RecyclerView uses the adapter's getItemId to match rows across
            // notifyDataSetChanged.
            setHasStableIds(true)
        }

        recyclerView = RecyclerView(context, null).apply {
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(context, R.drawable.line_divider_settings)!!)
            })
            setItemViewCacheSize(20)
            adapter = this@SettingsSectionView.adapter
            this.layoutManager = LinearLayoutManager(context)
            layoutParams = LayoutUtils.linearLayoutParams(1, 2)
        }

        orientation = VERTICAL
        addView(titleView)
        addView(recyclerView)
        layoutParams = LayoutUtils.frameLayoutParams(1, 2)
    }

    /**
     * Rebuilds the account section on every read. Its name and each entry title come from language
     * maps by key: a missing key yields null, and a map that is not a HashMap throws
     * ClassCastException. Entries are added only when w1_2.o(context) is not null.
     */
    private val loginList: SettingAbout
        get() {
            val settingProfile = SettingAbout()
            val list = arrayListOf<SettingAbout>()
            settingProfile.name = ((languageWords.pages.profile as HashMap<*, *>)["personal_profile"] as String?)

            // Read before that check, so settings must be set even when no entries will be added.
            val rating = settings.rating
            if (w1_2.o(context) != null) {
                list.add(
                    SettingAbout(
                        -1,
                        "profile",
                        ((languageWords.common.titles as HashMap<*, *>)["profile"] as String?),
                        61560
                    )
                )

                list.add(
                    SettingAbout(
                        -1,
                        "orders",
                        ((languageWords.common.titles as HashMap<*, *>)["orders"] as String?),
                        59754
                    )
                )

                // A wishlist entry is added only when no tab-bar tab has type Wishlist; a null
                // tabBar or tabs list counts as none, so the entry is added.
                val currentScreen = appData.tabBar?.tabs?.firstOrNull { it.type == ScreenType.Wishlist }
                if (currentScreen == null) {
                    list.add(
                        SettingAbout(
                            -2,
                            "wish_list",
                            ((languageWords.common.titles as HashMap<*, *>)["wishlist"] as String?),
                            60577
                        )
                    )
                }

                // Any one of the three rating flags is enough to add the entry.
                if (rating.productsEnabled || rating.testimonialsEnabled || rating.shippingEnabled) {
                    list.add(
                        SettingAbout(
                            -3,
                            "rating",
                            ((languageWords.common.titles as HashMap<*, *>)["rating"] as String?),
                            61352
                        )
                    )
                }

                // Same rule as the wishlist entry, for a Notification tab.
                val currentScreen2 = appData.tabBar?.tabs?.firstOrNull { it.type == ScreenType.Notification }
                if (currentScreen2 == null) {
                    list.add(
                        SettingAbout(
                            -5, "notifications",
                            ((languageWords.common.titles as HashMap<*, *>)["notifications"] as String?),
                            59821
                        )
                    )
                }
            }
            settingProfile.setItems(list)
            return settingProfile
        }

    @SuppressLint("NotifyDataSetChanged")
    fun showAbout(about: SettingAbout, isUserLogin: Boolean) {
        var data = about
        if (isUserLogin)
            // For example, with w1_2.o(context) non-null, no Wishlist or Notification tab and all
            // rating flags false, the entries are profile, orders, wish_list and notifications.
            data = loginList

        // Set again on every call, so a recycled view routes clicks by this call's isUserLogin and
        // data.
        adapter.onItemClick = { item ->
            if (isUserLogin)
                onUserItemClick?.invoke(item.id ?: "")
            else
                argOnItemClick?.invoke(item, data.type)
        }

        c_2.t(titleView, data.items.isNullOrEmpty())
        c_2.t(recyclerView, data.items.isNullOrEmpty())

        // A null name leaves the title from an earlier bind in place.
        data.name?.let { titleView.text = it }

        // Null items leave the adapter's old entries; an empty list clears them.
        data.items?.let { list ->
            with(adapter) {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }
        }
    }
}
