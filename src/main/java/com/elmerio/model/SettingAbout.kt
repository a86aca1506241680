package com.elmerio.model

/**
 * A row of the settings and "about the store" lists (GET store/about, prefs key
 * "settings_about_api"): a section (Pages, ContactLinks …) holds its rows in items; a row opens a
 * page by id, a link by url, or an account screen by id ("profile", "orders" …). icon is an
 * icon-font code point.
 */
data class SettingAbout(
    var order: Int? = null,
    var id: String? = null,
    var name: String? = null,
    var icon: Int? = null,
    var type: ContactType? = null,
    var url: String? = null
) {
    var items: ArrayList<SettingAbout>? = null
        private set

    /** The row's key in a list: its type and id, null when it has no id. */
    val genId: String?
        get() = id?.let { "$type:$it" }

    fun setItems(items: ArrayList<SettingAbout>?) {
        this.items = items
    }

    enum class ContactType {
        Pages, ContactLinks, email, mobile, phone, whatsapp, twitter, instagram, facebook, snapchat,
        tiktok, youtube, maroof, tax
    }
}
