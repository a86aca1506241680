/*
 * Runs the restaurant app's main screen: a drawer with a user header, currency and language
 * pickers and a slider menu around a navigation host. onViewReady either shows the maintenance
 * view and stops, or ties the toolbar, drawer and navigation view to one nav controller, binds the
 * user header and loads the cart. Fragments drive the screen through onFragmentAction, switching
 * on FragmentFunctionType to set the title, lock the drawer, or open sign-in, payment sheets,
 * toasts and confirm dialogs. Confirmed logout and delete-account requests go through the view
 * model; events reaching handleAction clear the session and restart from the splash, as do
 * currency and language changes. settings, appData and languageWords are shared state; settings
 * must be assigned before onViewReady, or reading it throws.
 */
package com.elmerio.controller.activities.mainRestaurantActivity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.viewModelScope
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.onesignal.h1_2
import com.onesignal.w1_2
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.appPreview.PaymentDisableDialog
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.dialogs.MainDialog
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.model.AppSetting
import com.elmerio.model.RestaurantSliderMenu
import com.elmerio.model.SettingAbout
import com.elmerio.model.User
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.ElmerioIcons
import com.elmerio.widgets.ElmerioTextView
import app.databinding.DrawerMenuBinding
import app.di.Constants
import app.observers.ViewEvent
import app.observers.MultiTypeListener
import kotlinx.coroutines.Dispatchers
import storage.AdsStorage
import kotlinx.coroutines.launch
import listeners.AuthButtonClickListener
import androidx.lifecycle.liveData
import app.prefs.AppDataStorage
import app.prefs.CartStorage
import app.prefs.CurrencyStorage
import app.prefs.PrefsWriter
import app.prefs.UserStorage
import app.repo.StoreAboutMakeRequestCoroutine
import app.repo.CartListRequests
import app.restaurant.fetchLanguageWords
import app.restaurant.BranchClickListener
import app.restaurant.DeleteAccountErrorHandler
import app.restaurant.DismissActionHandler
import app.restaurant.FinishPaymentHandler
import app.restaurant.LoadingOffAction
import app.restaurant.LoadingOffAltAction
import app.restaurant.LoadingOnAction
import app.restaurant.LoadingOnAltAction
import app.restaurant.LogoutErrorHandler
import app.restaurant.PaymentDismissAltHandler
import app.restaurant.PaymentDismissHandler
import app.restaurant.ProceedActionHandler
import app.restaurant.MainRestaurantEvent
import app.restaurant.RestaurantBaseFragment
import app.restaurant.RestaurantClickListener
import app.restaurant.RestaurantMenuClickHandler
import app.restaurant.RestaurantObserver
import app.ui.handlers.PaymentMethodsState
import utils.AppUtils
import utils.DrawableFactory
import navigation.NavigationHelper

class MainRestaurantActivity : RestaurantBaseFragment<DrawerMenuBinding, MainRestaurantViewModel>() {

    /**
     * SIGN_IN_REQUEST links the sign-in launch in onFragmentAction to the check in
     * onActivityResult, so both must keep using this same constant.
     */
    companion object {
        const val LOADING_DEFAULT = 0
        const val SIGN_IN_REQUEST = 100
        /**
         * Looks up the nav controller of the main host fragment and follows the global
         * order-details action, with the order id and a title from the orders page's "details"
         * key; it reads activity.languageWords, so the words must be loaded first, and the null
         * third argument means no navigation options.
         */
        fun navigateToOrderDetails(activity: MainRestaurantActivity, orderId: Long) {
            NavigationHelper.findNavController(
                R.id.mainRestaurantHostFragment,
                activity
            ).navigate(
                R.id.action_global_orderDetailsFragment,
                OrderDetailsFragment.OrderDetailsArgs.newInstance(
                    orderId,
                    AppUtils.getTranslation("details", activity.languageWords.pages.orders),
                ),
                null
            )
        }
    }

    fun navigateToOrderDetails(orderId: Long) = Companion.navigateToOrderDetails(this, orderId)

    /**
     * Store settings read by onViewReady for the optional smartLook service, the maintenance check
     * and the maintenance texts.
     */
    lateinit var settings: AppSetting
    /**
     * Source of the app bar logo used by the SetLogo action.
     */
    lateinit var appData: AppData

    /**
     * Inflated with no parent; the binding's lifecycle owner is set to this screen so LiveData
     * bound in the layout stops updating when the screen is destroyed.
     */
    override fun createBinding() =
        DataBindingUtil.inflate<DrawerMenuBinding>(layoutInflater, R.layout.activity_main_restaurant, null, false)
            .apply { lifecycleOwner = this@MainRestaurantActivity }

    override fun getViewModelClass() =
        MainRestaurantViewModel::class.java

    override fun observeViewModel() {
        super.observeViewModel()
        // A null currency or a currency with no code does nothing; otherwise the code is saved
        // before the splash starts and this screen finishes, so the whole app reloads with the new
        // currency.
        binding.currencyView.argOnSelectCurrency = { currency ->
            currency?.code?.let {
                CurrencyStorage.setCurrency(this@MainRestaurantActivity, it)
                startActivity(
                    Intent(
                        this@MainRestaurantActivity,
                        SplashActivity::class.java
                    )
                )
                finish()
            }
        }
        // The fetch runs in the view model's scope and its result arrives through the
        // languageWords observer below; the drawer closes at once without waiting for it.
        binding.languageView.argOnSelectLanguage = {
            viewModel.viewModelScope.launch { viewModel.fetchLanguageWords(it) }
            binding.drawerLayout.close()
        }

        // Labels read later from languageWords, such as dialog and header texts, use the latest
        // value delivered here.
        // The words and language then become the current ones, a signed-in customer's language is
        // patched (LanguagePatcher), and the app starts again from the splash in that language (the
        // event reaches one observer only, so both steps share this one).
        viewModel.languageWords.observe(this) {
            languageWords = it
            MultiTypeListener(1, this).onChanged(it)
        }
    }

    override fun onViewReady() {
        // The token is stored before the maintenance check, so it is set even when the screen
        // stops at the maintenance view.
        AppSettingsHolder.getInstance().token = w1_2.o(this)
        // Runs only when the settings carry a smartLook service entry.
        settings.services?.smartLook?.let { smartLook -> c_2.s(smartLook) }
        // A closed or unavailable store shows the maintenance screen, except in preview builds
        if ((settings.storeStatus != AppSetting.MaintenanceType.Active || settings.availability != true) && !Constants.IS_PREVIEW) {

            // Example: storeStatus Active with availability null still reaches this block, because
            // null != true; only Active together with availability true skips it. A missing
            // maintenance title or message shows as empty text.
            binding.toolbarBinding.maintenanceView.apply {
                maintenanceLogo.setImageResource(R.mipmap.ic_store_logo)
                maintenanceImage.setImageResource(R.drawable.ic_maintenance)
                btnCallWithUs.apply {
                    text = languageWords.blocks.footer["social"]
                    background = DrawableFactory.createRoundedDrawable(
                        cornerRadius = c_2.q(this, 8f),
                        backgroundColor = c_2.l(),
                    )
                    setOnClickListener(BranchClickListener(0, this@MainRestaurantActivity))
                }
                maintenanceTitle.text = settings.maintenance?.title ?: ""
                maintenanceText.text = settings.maintenance?.message ?: ""
            }
            c_2.t(binding.toolbarBinding.mainView, true)
            c_2.t(binding.toolbarBinding.maintenanceView.root, false)
            // Returning here means the toolbar, navigation, user header, cart load and
            // delete-account button are never set up while the store shows maintenance.
            return
        }
        setSupportActionBar(binding.toolbarBinding.toolbar)
        binding.toolbarBinding.toolbarContainer.setBackgroundColor(AppSettingsHolder.getInstance().actionBarColor)
        binding.toolbarBinding.tvTitle.setTextColor(AppSettingsHolder.getInstance().iconColor)
        val navController = NavigationHelper.findNavController(R.id.mainRestaurantHostFragment, this)
        // Because the drawer is the openable layout, top-level destinations of the graph show the
        // drawer icon in the toolbar instead of an up arrow.
        NavigationUI.setupWithNavController(
            binding.toolbarBinding.toolbar,
            navController,
            AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(binding.drawerLayout)
                .build()
        )
        // The navigation view uses the same controller as the toolbar, so a drawer choice and the
        // toolbar title follow the same back stack.
        NavigationUI.setupWithNavController(binding.navigationView, navController)
        binding.menuSliderView.onClick = RestaurantMenuClickHandler(this)
        // The stored user may be null; bindUserHeader then shows only what does not depend on the
        // user's fields.
        bindUserHeader(UserStorage.getUser(this))
        binding.currencyView.data = AppDataStorage.instance.getCurrencies(this)
        // Only the supported languages from the stored app data are offered.
        binding.languageView.data = AppDataStorage.instance.getLanguages(this).supported
        // The cart request's result is observed with this screen as lifecycle owner, so updates
        // stop once the screen is destroyed.
        CartListRequests().let {
            it.load(1)
                .observe(this, RestaurantObserver(1, 0, this))
        }

        h1_2.g(this)

        // The delete-account row takes the default text color for its icon and title, and its
        // clicks go to RestaurantClickListener with type 0.
        binding.deleteAccountView.apply {
            findViewById<ElmerioIcons>(R.id.tv_icon).setTextColor(c_2.h(R.color.default_text_color, this))
            findViewById<ElmerioTextView>(R.id.tv_title).setTextColor(c_2.h(R.color.default_text_color, this))
            setOnClickListener(
                RestaurantClickListener(
                    0,
                    this@MainRestaurantActivity
                )
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from sign-in refreshes the drawer; a cancelled sign-in leaves
        // it as it was.
        if (requestCode == SIGN_IN_REQUEST && resultCode == Activity.RESULT_OK) {
            h1_2.l(this)
            refreshScreen()
        }
    }

    /**
     * On Reset or Idle, or the restaurant's logout / delete-account events, the token is cleared and app data is reset before the message and the
     * restart, so the splash screen starts without the old session.
     */
    override fun handleAction(action: ViewEvent) {
        // Reset is matched by type, Idle by equality and MainRestaurantEvent as any subtype; any
        // other event does nothing here.
        if (action is PaymentMethodsState.Reset ||
            action == PaymentMethodsState.Idle || action is MainRestaurantEvent
        ) {
            AppSettingsHolder.getInstance().token = null
            w1_2.z(this)
            AppDataStorage.instance.resetAppData(this, false)
            onFragmentAction(
                FragmentFunctionType.ShowElmerioFailedToast,
                languageWords.mobileApp.strings["logout_message_success"]
            )
            // OpenSplashActivity finishes this screen, so this is the last step of the handler.
            onFragmentAction(FragmentFunctionType.OpenSplashActivity, null)
        }
    }

    /**
     * What param holds depends on the action; the unchecked casts (param as String) throw
     * ClassCastException if a fragment passes anything else, and action types with no branch fall
     * to else and are ignored.
     */
    override fun onFragmentAction(fragmentFunctionType: FragmentFunctionType, param: Any?) {
        when (fragmentFunctionType) {
            FragmentFunctionType.SetLogo -> {
                binding.toolbarBinding.tvTitle.visibility = View.GONE
                binding.toolbarBinding.ivLogo.visibility = View.VISIBLE
                // Title and logo share the toolbar slot, so showing one always hides the other; a
                // null logo is passed on unchanged.
                c_2.w(binding.toolbarBinding.ivLogo, appData.appBar?.logo, null, 2)
            }

            FragmentFunctionType.SetTitle -> {
                binding.toolbarBinding.ivLogo.visibility = View.GONE
                binding.toolbarBinding.tvTitle.visibility = View.VISIBLE
                // param.toString() turns a null param into the text "null".
                binding.toolbarBinding.tvTitle.text = param.toString()
            }

            FragmentFunctionType.SetUpActionBar -> {
                // Only a Boolean true unlocks the drawer; false, null or any non-Boolean value
                // locks it closed.
                if (param as? Boolean == true) {
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                } else {
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }
            }

            // The result of the sign-in screen comes back to onActivityResult under
            // SIGN_IN_REQUEST.
            FragmentFunctionType.OpenAuthActivity -> {
                startActivityForResult(
                    Intent(
                        this,
                        AuthenticationActivity::class.java,
                    ), SIGN_IN_REQUEST
                )
            }

            FragmentFunctionType.OpenCheckoutSheet -> {
                // The cast happens before the preview check, so a non-String param throws even in
                // preview builds, where the sheet is replaced by PaymentDisableDialog.
                val redirectUrl = param as String
                if (Constants.IS_PREVIEW) {
                    PaymentDisableDialog().show(supportFragmentManager, "LogoutDialog")
                } else {
                    val bottomSheetFragment = PaymentBottomSheetFragment()
                    bottomSheetFragment.arguments = PaymentBottomSheetFragment.createArgs(redirectUrl)
                    bottomSheetFragment.finishPaymentHandler = FinishPaymentHandler(this)
                    bottomSheetFragment.dismissHandler = PaymentDismissHandler(bottomSheetFragment, this)
                    bottomSheetFragment.show(supportFragmentManager, "PaymentBottomSheetFragment")
                }
            }

            // Unlike OpenCheckoutSheet, no finishPaymentHandler is set and dismissal goes to
            // PaymentDismissAltHandler instead.
            FragmentFunctionType.OpenCheckoutSheetWithOutGenerateNewCart -> {
                val redirectUrl = param as String
                if (Constants.IS_PREVIEW) {
                    PaymentDisableDialog().show(supportFragmentManager, "LogoutDialog")
                } else {
                    val bottomSheetFragment = PaymentBottomSheetFragment()
                    bottomSheetFragment.arguments = PaymentBottomSheetFragment.createArgs(redirectUrl)
                    bottomSheetFragment.dismissHandler = PaymentDismissAltHandler(bottomSheetFragment, this)
                    bottomSheetFragment.show(supportFragmentManager, "PaymentBottomSheetFragment")
                }
            }

            FragmentFunctionType.OpenExternalURL -> {
                AppUtils.openExternalUrl(this, param as String)
            }

            FragmentFunctionType.ShowElmerioSuccessToast -> {
                // A non-String param shows no toast at all.
                if (param is String) {
                    AppUtils.showToast(this, param, 1)
                }
            }

            FragmentFunctionType.ShowElmerioFailedToast -> {
                // When param is not a String, the common "error_occurred" text is shown instead.
                h1_2.x(this, param as? String ?: (languageWords.common.errors["error_occurred"]), 2)
            }

            FragmentFunctionType.UserFinishPayment -> {
                // The stored cart is cleared before h1_2.g runs, the same call made at the end of
                // setup in onViewReady.
                CartStorage.clearCart(this)
                h1_2.g(this)
            }

            FragmentFunctionType.NavigateToCartFragment -> {
                // Goes back one destination on the main host's stack rather than navigating to a
                // named cart destination.
                NavigationHelper.findNavController(
                    R.id.mainRestaurantHostFragment,
                    this@MainRestaurantActivity
                ).navigateUp()
            }

            FragmentFunctionType.HideLoader -> {
                binding.toolbarBinding.mainView.hideLoading()
            }

            FragmentFunctionType.ShowLoader -> {
                binding.toolbarBinding.mainView.showLoading()
            }

            FragmentFunctionType.OpenSplashActivity -> {
                // restart app & remove stack
                startActivity(
                    Intent(
                        this,
                        SplashActivity::class.java,
                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
                // Finishing keeps this screen from staying behind the new splash.
                finish()
            }

            FragmentFunctionType.UpdateProfile -> h1_2.l(this)
            FragmentFunctionType.Logout -> {
                // Nothing is sent until the dialog's confirm callback runs; the logout request
                // then goes through the view model with the Alt loading actions, unlike
                // DeleteAccount.
                MainDialog().showDialog(
                    supportFragmentManager,
                    languageWords.common.elements["warning"],
                    languageWords.mobileApp.strings["exit_alert"],
                ) {
                    val model = viewModel
                    model.request(
                        model.repository.logout(),
                        LoadingOnAltAction(model),
                        DismissActionHandler(model),
                        LogoutErrorHandler(model),
                        LoadingOffAltAction(model),
                    )
                }
            }

            FragmentFunctionType.DeleteAccount -> {
                // Title and message come from the customers page texts; after confirmation the
                // delete request uses LoadingOnAction, ProceedActionHandler,
                // DeleteAccountErrorHandler and LoadingOffAction in that order.
                MainDialog().showDialog(
                    supportFragmentManager,
                    languageWords.pages.customers["delete_customer"],
                    languageWords.pages.customers["do_you_want_to_delete_your_account"],
                ) {
                    val model = viewModel
                    model.request(
                        model.repository.deleteAccount(),
                        LoadingOnAction(model),
                        ProceedActionHandler(model),
                        DeleteAccountErrorHandler(model),
                        LoadingOffAction(model),
                    )
                }
            }

            else -> {}
        }
    }

    /** After a sign-in: the drawer's header and menu follow the stored user. */
    fun refreshScreen() = bindUserHeader(UserStorage.getUser(this))

    /**
     * Rebuilds the slider menu from the about-settings list stored under "settings_about_api"
     * first, then rounds the avatar with an 8f radius on every corner and loads an image only when
     * the user has an avatar.
     */
    fun bindUserHeader(user: User?) {
        PrefsWriter
        populateSliderMenu(AdsStorage(this).getList(
            SettingAbout::class.java,
            "settings_about_api"
        ))
        binding.contentBinding.let { bind ->
            bind.ivUserImage.let {
                val radius = c_2.q(it, 8f)
                c_2.D(it, radius, radius, radius, radius)
                user?.avatar?.let { url ->
                    c_2.w(it, url, null, 2)
                }
            }
            // The true branch of w1_2.p() shows the visitor greeting and login label; the other
            // shows the full name with the logout label in red. Example: firstName "A" and
            // lastName null give "A " with a trailing space.
            val textColor = if (w1_2.p()) {
                bind.tvFullname.text = languageWords.mobileApp.strings["welcome_visitor"]
                bind.btnLoginOrLogout.text = languageWords.blocks.header["login"]
                c_2.l()

            } else {
                bind.tvFullname.text = "${user?.firstName ?: ""} ${user?.lastName ?: ""}"
                bind.btnLoginOrLogout.text = languageWords.blocks.header["logout"]
                ContextCompat.getColor(this, R.color.red)
            }
            bind.btnLoginOrLogout.let {
                it.setTextColor(textColor)
                // The button's rounded border uses the same color as its text, and the 100f radius
                // rounds its ends fully.
                it.background = DrawableFactory.createRoundedDrawable(
                    3,
                    color = textColor,
                    cornerRadius = c_2.q(it, 100f),
                )
                // Login and logout use the same listener; its behavior, not this method, decides
                // which action runs.
                it.setOnClickListener(AuthButtonClickListener(1, this))
            }
        }
    }

    /**
     * A null list does nothing: nothing is saved and the menu is left unchanged. Otherwise the
     * list is saved under the same key bindUserHeader reads, and the menu takes the items of the
     * first Pages entry, or null when there is none.
     */
    fun populateSliderMenu(aboutList: ArrayList<SettingAbout>?) {
        aboutList?.let {
            PrefsWriter.saveList(
                this,
                aboutList,
                "settings_about_api"
            )
            binding.menuSliderView.setData(
                aboutList.firstOrNull { it.type == SettingAbout.ContactType.Pages }?.items)

            // The signed-in case is the negation of the w1_2.p() check used in bindUserHeader, so
            // the header and the menu always agree.
            val isAuthenticated = !w1_2.p()
            if (isAuthenticated) {
                // Signed-in customers also get profile, orders and, when any rating is enabled, rating entries
                binding.menuSliderView.let { slider ->
                    slider.menuItems.add(
                        1,
                        RestaurantSliderMenu(
                            1L,
                            slider.languageWords.common.titles["profile"],
                            AppUtils.iconFromCode(61560),
                            loginItem = "profile",
                        )
                    )
                    slider.menuItems.add(
                        2,
                        RestaurantSliderMenu(
                            2L,
                            slider.languageWords.common.titles["orders"],
                            AppUtils.iconFromCode(59754),
                            loginItem = "my_order",
                        )
                    )
                    val rating = slider.settings.rating
                    if (rating.productsEnabled || rating.testimonialsEnabled || rating.shippingEnabled) {
                        slider.menuItems.add(
                            3,
                            RestaurantSliderMenu(
                                3L,
                                slider.languageWords.common.titles["rating"],
                                AppUtils.iconFromCode(61352),
                                loginItem = "rating",
                            )
                        )
                    }
                    // The adapter's items are replaced with menuItems and the whole list redraws;
                    // this happens only in the signed-in branch.
                    slider.menuAdapter.items.clear()
                    slider.menuAdapter.items.addAll(slider.menuItems)
                    slider.menuAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
