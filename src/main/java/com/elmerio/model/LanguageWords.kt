package com.elmerio.model

import com.elmerio.model.appArchitecture.TabBar
import com.google.gson.annotations.SerializedName

/**
 * The app's texts in the current language (GET translations/{lang}.json, prefs key
 * "language_words_model", asset mockData/translation_file.json), grouped by where they show.
 */
data class LanguageWords(
    var common: CommonWords = CommonWords(),
    var pages: PagesWords = PagesWords(),
    var blocks: BlocksWords = BlocksWords(),
    @SerializedName("mobile_app") var mobileApp: MobileApp = MobileApp()
) {
    /** One group of texts, each under its key. */
    class ElmerioHashMap : HashMap<String, String>()

    data class CommonWords(
        var elements: ElmerioHashMap = ElmerioHashMap(),
        var errors: ElmerioHashMap = ElmerioHashMap(),
        var messages: ElmerioHashMap = ElmerioHashMap(),
        var titles: ElmerioHashMap = ElmerioHashMap()
    )

    data class PagesWords(
        var cart: ElmerioHashMap = ElmerioHashMap(),
        var categories: ElmerioHashMap = ElmerioHashMap(),
        var checkout: ElmerioHashMap = ElmerioHashMap(),
        var customers: ElmerioHashMap = ElmerioHashMap(),
        @SerializedName("loyalty_program") var loyaltyProgram: ElmerioHashMap = ElmerioHashMap(),
        var notifications: ElmerioHashMap = ElmerioHashMap(),
        var orders: ElmerioHashMap = ElmerioHashMap(),
        var products: ElmerioHashMap = ElmerioHashMap(),
        var profile: ElmerioHashMap = ElmerioHashMap(),
        var rating: ElmerioHashMap = ElmerioHashMap()
    )

    data class BlocksWords(
        @SerializedName("buy_as_gift") var buyAsGift: ElmerioHashMap = ElmerioHashMap(),
        var comments: ElmerioHashMap = ElmerioHashMap(),
        var footer: ElmerioHashMap = ElmerioHashMap(),
        var header: ElmerioHashMap = ElmerioHashMap(),
        var home: ElmerioHashMap = ElmerioHashMap()
    )

    /** strings holds the app's own texts; tabs names the tab-bar tabs by screen type. */
    data class MobileApp(
        var strings: ElmerioHashMap = ElmerioHashMap(),
        var tabs: ArrayList<TabBar.Tab>? = null
    )
}
