package com.elmerio.model.appArchitecture

import com.elmerio.model.AppSetting
import com.elmerio.model.Currency
import com.google.gson.annotations.SerializedName

/**
 * The app's schema (GET mobile-app/schema, prefs key "schema_model", asset
 * mockData/AutomationApp.json): its look, its settings, currencies and languages.
 */
data class SchemaModel(
    @SerializedName("app_data") var appData: AppData? = null,
    var settings: AppSetting? = null,
    var currencies: ArrayList<Currency>? = null,
    var languages: Languages? = null
) {
    data class Languages(
        var supported: ArrayList<Supported>? = null
    )

    /** A language the store supports: code is the app's, isoCode the translations' and the API's. */
    data class Supported(
        var code: String? = null,
        @SerializedName("iso_code") var isoCode: String? = null,
        var name: String? = null,
        var rtl: Boolean? = null,
        @SerializedName("is_default") var isDefault: Boolean? = null
    )
}
