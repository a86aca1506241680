/*
 * Keeps app-wide settings as plain mutable fields on one shared instance, which callers read and
 * overwrite directly. Each field keeps its default until assigned, and the instance comes from the
 * nested Holder object on first use of the companion's lazy instance.
 */
package com.elmerio.model.singleton

import com.elmerio.controller.activities.mainActivity.MainActivity
import com.elmerio.model.LanguageWords
import com.elmerio.model.appArchitecture.ComponentsStyle

class AppSettingsHolder {

     internal var utmSource: String? = null
     internal var utmCampaign: String? = null
     internal var appStoreId: String? = null
     internal var token : String? = null

     /** The Kotlin callers' form of the token's setter. */
     fun setToken(token: String?) {
         this.token = token
     }
     internal var isEmailRequiredForRegistration = false
     internal var currency: String = "SAR"
     internal var isoCode: String = "ar"
     internal var isAllowAuthViaMobile: Boolean = false
     internal var languageWords : LanguageWords? = null
     internal var isMainActivityLife: Boolean = false
     /**
      * Assigning an activity here keeps it reachable for the process's lifetime until it is set
      * back to null.
      */
     internal var mainActivitySingleton: MainActivity? = null

     /**
      * As an ARGB int, -1 is opaque white, so these colors read as white until they are set.
      */
     internal var appColor:Int = -1
     internal var actionBarColor:Int = -1
     internal var iconColor:Int = -1
     internal var appFont:String = "DINNextLTArabic-Regular.ttf"
     internal var isJokerColorSet:Boolean = false
     internal var appJokerColor:Int = -1
     internal var textJokerColor:Int = -1
     internal var btnBackGroundColor:Int = -1

    //region Environment
    internal var baseUrl: String = "https://api.store.example/store/v1/"
    internal var storeIdentifier: String = "YOUR_STORE_IDENTIFIER"
    //endregion

     //region Style
     internal var productDetailsImageSize = ComponentsStyle.ProductDetailsImageSize.large
     internal var sliderIndicatorType = ComponentsStyle.IndicatorType.dotedAnimation
     internal var productCellStyleStyle: ComponentsStyle.ProductCellStyle = ComponentsStyle.ProductCellStyle()

    //endregion


    // Static Properties
    object Holder { val instance = AppSettingsHolder() }

    companion object {
        val instance: AppSettingsHolder by lazy { Holder.instance }

        /** The Kotlin callers' form of instance. */
        @JvmName("instanceOf")
        fun getInstance(): AppSettingsHolder = instance
    }
}
