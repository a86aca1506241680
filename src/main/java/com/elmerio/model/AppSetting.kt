package com.elmerio.model

import com.google.gson.annotations.SerializedName

/**
 * The store's settings (the schema's "settings", prefs key "app_settings"): whether it is open,
 * how customers sign in, what they may do, and the outside services the app starts.
 */
data class AppSetting(
    @SerializedName("store_status") var storeStatus: MaintenanceType? = null,
    var availability: Boolean? = null,
    var maintenance: Maintenance? = null,
    var auth: Auth? = null,
    var providers: ArrayList<String>? = null,
    var guest: Guest? = null,
    @SerializedName("is_feedback_enabled") var isFeedbackEnabled: Boolean? = null,
    @SerializedName("is_page_feedback_enabled") var isPageFeedbackEnabled: Boolean? = null,
    @SerializedName("is_feedback_reporting_enabled") var isFeedbackReportingEnabled: Boolean? = null,
    var products: ProductsSettings? = null,
    var rating: RatingSettings = RatingSettings(),
    @SerializedName("loyalty_program") var loyaltyProgram: Boolean? = null,
    @SerializedName("can_re_order") var canReOrder: Boolean? = null,
    @SerializedName("apply_coupon_on_cart") var applyCouponOnCart: Boolean? = null,
    @SerializedName("quick_checkout") var quickCheckout: QuickCheckout? = null,
    var services: Services? = null
) {
    /** Any status but Active (read as null) closes the store. */
    enum class MaintenanceType { Active }

    data class Maintenance(
        var title: String? = null,
        var message: String? = null
    )

    data class Auth(
        var forced: Boolean? = null,
        @SerializedName("email_allowed") var emailAllowed: Boolean? = null,
        @SerializedName("mobile_allowed") var mobileAllowed: Boolean? = null,
        @SerializedName("email_required") var emailRequired: Boolean? = null
    )

    data class Guest(
        @SerializedName("can_add_feedback") var canAddFeedback: Boolean? = null
    )

    data class ProductsSettings(
        @SerializedName("show_more_detail") var showMoreDetail: Boolean? = null
    )

    data class RatingSettings(
        @SerializedName("products_enabled") var productsEnabled: Boolean = false,
        @SerializedName("testimonials_enabled") var testimonialsEnabled: Boolean = false,
        @SerializedName("shipping_enabled") var shippingEnabled: Boolean = false
    )

    /** The quick-checkout form on a product: its texts and its card theme. */
    data class QuickCheckout(
        var data: Data? = null
    )

    /** emailRequired is 1 when the form asks for an e-mail address. */
    data class Data(
        var title: String? = null,
        @SerializedName("sub_title") var subTitle: String? = null,
        @SerializedName("button_alert_placeholder") var buttonAlertPlaceholder: String? = null,
        @SerializedName("thanks_msg") var thanksMsg: String? = null,
        @SerializedName("email_required") var emailRequired: Long? = null,
        var customize: Customize? = null
    )

    data class Customize(
        var color: QuickCheckoutTheme? = null
    )

    /** gray and white cards keep black texts; theme takes the app's own colours. */
    enum class QuickCheckoutTheme { gray, white, theme }

    data class Services(
        @SerializedName("apps_flayer") var appsFlayer: AppsFlayer? = null,
        var intercom: IntercomModel? = null,
        var zendesk: Zendesk? = null,
        @SerializedName("smart_look") var smartLook: SmartLook? = null
    )

    data class AppsFlayer(
        @SerializedName("app_id") var appId: String? = null
    )

    data class IntercomModel(
        @SerializedName("android_sdk_id") var androidSdkId: String? = null,
        @SerializedName("app_id") var appId: String? = null
    )

    data class Zendesk(
        @SerializedName("client_id") var clientId: String? = null,
        @SerializedName("app_id") var appId: String? = null,
        @SerializedName("zendesk_url") var zendeskUrl: String? = null
    )

    /** The Smartlook recording settings, handed whole to the starter in c_2.s. */
    data class SmartLook(
        @SerializedName("project_key") var projectKey: String? = null
    )
}
