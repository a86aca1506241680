package com.elmerio.model.enums

/**
 * What a fragment or view asks its activity to do through onFragmentAction.
 */
enum class FragmentFunctionType {
    ShowLoader, HideLoader, ShowElmerioSuccessToast, ShowElmerioFailedToast, SetTitle, SetLogo,
    SetUpActionBar, UpdateBadgeCounter, ShowAd, HideAd, OpenAuthActivity, OpenSplashActivity,
    OpenExternalURL, OpenCheckoutSheet, OpenCheckoutSheetWithOutGenerateNewCart, OpenNotifyMeSheet,
    OpenQrCodeSheet, NavigateToCartFragment, CartAssign, CheckCartStatus, UpdateProfile,
    UserFinishPayment, DeleteAccount, Logout, Finish, TEL
}
