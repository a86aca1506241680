/*
 * Feeds the settings RecyclerView with a fixed frame of rows around the settings sections: a
 * header, an account section, one row per section from updateItems, then rate-us, currency,
 * language, logout and app-version rows. getItemViewType maps each position to an integer type
 * code, onCreateViewHolder builds the matching view, and onBindViewHolder casts holder.itemView
 * back to it and passes in data and the callbacks held in the public fields. Optional rows become
 * type-0 spacers when currencies or languages are empty or loggedIn is false.
 */
package app.ui.settings

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.AppVersionView
import app.account.LogoutView
import app.home.slider.MainSliderHeader
import app.view.CurrencyView
import cell.RateUsView
import com.google.gson.internal.c_2
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.itemLanguageView.ItemLanguageView
import com.elmerio.model.Currency
import com.elmerio.model.SettingAbout
import com.elmerio.model.User
import com.elmerio.model.appArchitecture.SchemaModel

class SettingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * After updateItems, indexes 0 and 1 hold placeholders, so real sections start at index 2 and
     * the list size equals the position of the rate-us row.
     */
    val items = arrayListOf<SettingAbout>()
    /**
     * Chooses between the user header and the login row at position 0, and decides whether the
     * logout row gets a view.
     */
    var loggedIn = false
    @JvmField
    var user: User? = null
    @JvmField
    var onLoginClick: (() -> Unit)? = null
    var onProfileClick: (() -> Unit)? = null
    var onUserItemClick: ((id: String?) -> Unit)? = null
    var onItemClick: ((SettingAbout, SettingAbout.ContactType?) -> Unit)? = null
    var onCurrencySelected: ((Currency) -> Unit)? = null
    var onLanguageSelected: ((SchemaModel.Supported) -> Unit)? = null
    var currencies: ArrayList<Currency> = arrayListOf()
    var languages: ArrayList<SchemaModel.Supported> = arrayListOf()


    /**
     * Replaces all sections; for example three settings give items.size 5, so sections sit at
     * positions 2 to 4 and the trailing rows at 5 to 9.
     */
    fun updateItems(settings: ArrayList<SettingAbout>) {
        items.clear()
        // Placeholders for the header row and the account section
        items.add(SettingAbout())
        items.add(SettingAbout())
        items.addAll(settings)

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The five extra rows are the trailing ones at items.size to items.size + 4; the header
        // and account rows are already counted by the two placeholders.
        return 5 + items.size
    }

    /**
     * Branches are tried in order, so positions 0 and 1 win over the items.size cases; every
     * position left over is a section row of type 3.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> if (loggedIn) 9 else 1
        1 -> 2
        items.size + 0 -> 7
        items.size + 1 -> if (currencies.isNotEmpty()) 4 else 0
        items.size + 2 -> if (languages.isNotEmpty()) 8 else 0
        items.size + 3 -> if (loggedIn) 5 else 0
        items.size + 4 -> 6
        else -> 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (position) {
            0 -> {
                if (loggedIn) {
                    with(holder.itemView as MainSliderHeader) {
                        onUserItemClick = this@SettingsAdapter.onUserItemClick
                        setData(user)
                    }
                } else {
                    with(holder.itemView as LoginView) {
                        loginContent.visibility = View.VISIBLE
                        setOnClickListener {
                            onLoginClick?.invoke()
                        }
                    }
                }
            }
            1 -> {
                with(holder.itemView as SettingsSectionView) {
                    // items[1] is a placeholder; showAbout with true swaps it for the entries the
                    // section view builds itself.
                    val data = items[position]
                    argOnItemClick = onItemClick
                    onUserItemClick = this@SettingsAdapter.onUserItemClick
                    showAbout(data, true)
                }
            }
            items.size + 0 -> {
                (holder.itemView as? RateUsView)?.apply {
                    // The safe cast makes this a no-op when the row is not a RateUsView; otherwise
                    // the click callback is cleared.
                    argOnRateUsClicked =null
                }
            }
            items.size + 1 -> {
                // Same emptiness check as getItemViewType, so the cast runs only when the row was
                // created as this view.
                if (currencies.isNotEmpty()) {
                    with(holder.itemView as CurrencyView) {
                        argOnSelectCurrency = onCurrencySelected
                        setData(currencies)
                    }
                }
            }
            items.size + 2 -> {
                if (languages.isNotEmpty())
                    with(holder.itemView as ItemLanguageView) {
                        argOnSelectLanguage = onLanguageSelected
                        setData(languages)
                    }
            }
            items.size + 3 -> {
                if (loggedIn) {
                    c_2.C(holder.itemView as LogoutView) {
                        onProfileClick?.invoke()
                    }
                }
            }
            items.size + 4 -> {
            }
            else -> {
                with(holder.itemView as SettingsSectionView) {
                    // Positions reaching here lie between 2 and items.size - 1, so the index is
                    // always inside the list.
                    val data = items[position]
                    this.argOnItemClick = onItemClick
                    showAbout(data, false)
                }
            }

        }
    }

    /**
     * Turns the type codes from getItemViewType into views; type 3 and any unknown code fall to a
     * SettingsSectionView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return with(parent.context) {
            when (viewType) {
                0 -> {
                    // Type 0 is an empty View used where an optional row has nothing to show.
                    SpacerViewHolder(View(this))
                }
                1 -> {
                    LoginViewHolder(LoginView(this, null))
                }
                2 -> {
                    AboutViewHolder(SettingsSectionView(this))
                }
                4 -> {
                    CurrencyViewHolder(CurrencyView(this))
                }
                5 -> {
                    BannerViewHolder(LogoutView(this))
                }
                6 -> {
                    DividerViewHolder(AppVersionView(this))
                }
                7 -> {
                    RateUsViewHolder(
                        RateUsView(this)
                    )
                }
                8 -> {
                    LanguageViewHolder(ItemLanguageView(this, null))
                }
                9 -> {
                    SwitchViewHolder(MainSliderHeader(this, null))
                }
                else -> AboutViewHolder(SettingsSectionView(this))
            }
        }
    }

    /**
     * The holders only carry itemView; onBindViewHolder works on the view by casting, not on the
     * holder class.
     */
    class SpacerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class LoginViewHolder(itemView: LoginView) : RecyclerView.ViewHolder(itemView)
    class AboutViewHolder(itemView: SettingsSectionView) : RecyclerView.ViewHolder(itemView)
    class CurrencyViewHolder(itemView: CurrencyView) : RecyclerView.ViewHolder(itemView)
    class LanguageViewHolder(itemView: ItemLanguageView) : RecyclerView.ViewHolder(itemView)
    class BannerViewHolder(itemView: LogoutView) : RecyclerView.ViewHolder(itemView)
    class DividerViewHolder(itemView: AppVersionView) : RecyclerView.ViewHolder(itemView)
    class SwitchViewHolder(itemView: MainSliderHeader) : RecyclerView.ViewHolder(itemView)
    class RateUsViewHolder(itemView: RateUsView) : RecyclerView.ViewHolder(itemView)
}
