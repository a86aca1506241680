/*
 * Hosts the app's main screen: onCreate either shows a maintenance layout when the store is not
 * open, or builds the bottom navigation, action bar, search bar and category bar from the injected
 * AppData and AppSetting, starts the support services the settings enable, and starts cart,
 * notification, deep-link, review and payment-method loading. setupBottomNavigation creates one
 * NavHostFragment per recognized tab and fills navGraphIds. It hands shared Ref holders to the
 * navigation listeners and publishes the selected NavController through currentNavController,
 * which onSupportNavigateUp reads. Fragments drive the activity through onFragmentAction, which
 * maps each FragmentFunctionType to navigation, sheets, dialogs, toasts, the loader or badge
 * updates. View-model results come back through handleAction, and push alerts arrive as EventBus
 * NotificationAlert events, which openProduct receives only between onStart and onStop.
 */
package com.elmerio.controller.activities.mainActivity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.preference.PreferenceManager
import app.observers.ViewEvent
import com.elmerio.bases.BaseActivity
import app.ui.handlers.InjectableBaseActivity
import app.observers.ScreenObserver
import app.observers.MultiCallback
import app.ui.handlers.ResultObserver
import com.appsflyer.AppsFlyerLib
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.internal.c_2
import com.google.gson.stream.JsonReader
import com.nilecode.adelpharma.R
import com.onesignal.OneSignal
import com.onesignal.h1_2
import com.onesignal.w1_2
import com.elmerio.appTool.NotificationReceivedHandler
import com.elmerio.controller.activities.AuthenticationActivity
import com.elmerio.controller.activities.appPreview.PaymentDisableDialog
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment
import com.elmerio.controller.dialogs.MainDialog
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.productDetails.NotifyMeBottomSheetFragment
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsFragment
import com.elmerio.model.AdModel
import com.elmerio.model.AppSetting
import com.elmerio.model.NotificationAlert
import com.elmerio.model.PaymentMethodModel
import com.elmerio.model.StoreCategory
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.appArchitecture.TabBar
import com.elmerio.model.appArchitecture.enums.AssistantBarType
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.components.Brand
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import app.di.Constants as BuildConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainActivityBinding
import app.listeners.DeepLinkHandler
import dispatch.ActionRunnable
import app.prefs.CartStorage
import app.prefs.AppDataStorage
import app.prefs.UserStorage
import io.intercom.android.sdk.Intercom
import io.sentry.android.okhttp.SentryOkHttpInterceptor
import java.io.StringReader
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.handlers.AdCardClickListener
import app.ui.handlers.MainActivityNoOpClickListener
import app.ui.handlers.ActionClickListener2
import app.ui.handlers.ProductDetailsBroadcaster
import app.ui.handlers.SearchKeywordBroadcaster
import app.ui.handlers.StyledTypefaceSpan
import app.ui.handlers.CategoryBroadcaster
import app.ui.handlers.PaymentMethodSelectedAction
import app.ui.handlers.HideLoadingStateAction
import app.ui.handlers.deleteAccountErrorContinuation
import app.ui.handlers.ShowLoadingStateAction
import app.ui.handlers.BaseModelCompletionHandler
import app.ui.handlers.IntercomFailureCallback
import app.ui.handlers.HideLoadingAction
import app.ui.handlers.logoutErrorContinuation
import app.ui.handlers.ShowLoadingAction
import app.ui.handlers.BaseModelHandler
import app.ui.handlers.PaymentMethodsState
import app.ui.handlers.BackStackChangedListener
import mainui.NavigationItemSelectedListener
import app.ui.handlers.DismissClickListener
import app.ui.handlers.PermissionsGrantedDelayTask
import app.ui.handlers.NotificationStatusSaver
import app.ui.handlers.OpenNotificationsAction
import app.ui.handlers.OpenFinishPaymentAction
import app.ui.handlers.notificationClickContinuation
import app.ui.handlers.SearchToggleClickListener
import app.ui.handlers.SearchKeywordReturnHandler
import app.ui.handlers.SearchTextHandler
import app.ui.handlers.ResponseModelHandler
import app.ui.handlers.ActionClickListener
import app.ui.handlers.ChangeObserver
import app.ui.handlers.ClickHandler
import app.ui.handlers.checkCartStatus
import app.ui.handlers.loadNotificationSettings
import navigation.ItemReselectedListener
import navigation.obtainNavHostFragment
import network.ApiCallback
import app.network.AuthInterceptor as HeaderInterceptor
import app.network.MainThreadExecutor
import app.api.OrderApi
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.inappmessaging.InAppMessageHandler
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest
import app.repo.ProductsRequests
import app.repo.CategoryRequests as StoreRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import analytics.ReviewFlowHandler
import searchbar.SearchKeyListener
import productsearch.SearchDebounceTimer
import productsearch.SearchTextWatcher
import storage.AdsStorage
import update.InAppUpdateHelper
import unnamed.AppUpdateSuccessListener
import navigation.NavigationHelper.findNavController
import util.getCountryCallingCode
import utils.AppUtils.getIcon
import utils.getIconDrawable
import utils.AppUtils.getWord
import utils.AppUtils.hideKeyboard
import utils.AppUtils.openExternalUrl
import utils.roundedBackground
import utils.AppUtils.showToast as showSallaToast
import utils.AppUtils.toJson
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support

/**
 * Hilt injects appData and settings during super.onCreate, so every read of them in onCreate comes
 * after that call; the EasyPermissions callbacks are fed by onRequestPermissionsResult below.
 */
@AndroidEntryPoint
class MainActivity : InjectableBaseActivity<MainActivityBinding, MainViewModel>(), EasyPermissions.PermissionCallbacks {

    companion object {
        /** Read by the activity's listeners and observers before they act on it. */
        @JvmField
        val startIndex = 0
    }

    /**
     * Null until setupBottomNavigation assigns the LiveData holding the selected tab's
     * NavController; while it is null, onSupportNavigateUp returns false.
     */
    var currentNavController: MutableLiveData<NavController>? = null

    /**
     * Source of the tab bar, app bar, assistant bar and store id read by setupBottomNavigation,
     * updateCartBadge, onFragmentAction and onCreate.
     */
    @Inject
    lateinit var appData: AppData

    /**
     * Source of the third-party service keys, store status, availability and maintenance texts
     * that onCreate checks before choosing which screen to show.
     */
    @Inject
    lateinit var settings: AppSetting

    /**
     * Gets one graph per recognized tab, in tab order, during setupBottomNavigation; an entry's
     * position in this list is the index in the "bottomNavigation#index" tag of that graph's
     * NavHostFragment.
     */
    val navGraphIds = ArrayList<Int>()

    /**
     * Created lazily but first touched in onCreate, which meets the rule that
     * registerForActivityResult be called before the activity reaches STARTED; the resulting
     * permission map goes to InAppMessageHandler.
     */
    val permissionLauncher by lazy {
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            InAppMessageHandler(4, this)
        )
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); on older versions
     * the array is empty, so the launch in onCreate asks the user for nothing.
     */
    @JvmField
    var notificationPermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arrayOf("android.permission.POST_NOTIFICATIONS")
        else
            arrayOf()

    /**
     * Setting the lifecycle owner lets LiveData bound in the layout update while this activity is
     * active and stop when it is not.
     */
    override fun createBinding(): MainActivityBinding {
        val activityBinding = MainActivityBinding.inflate(layoutInflater)
        activityBinding.lifecycleOwner = this
        return activityBinding
    }

    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    /**
     * Uses a global action, so it works from whichever tab graph is current in nav_host_container;
     * only the name and category id fill the bundle, and the other getBundle slots stay null.
     */
    fun openProductsCategory(name: String? = null, categoryId: Long? = null) {
        findNavController(R.id.nav_host_container, this).navigate(
            R.id.action_global_productsCategoryFragment,
            ProductsCategoryFragment.getBundle(null, name, null, null, categoryId, languageWords),
            null
        )
    }

    /**
     * The same type both picks the ProductsRequests call and is handed to ResultObserver together
     * with the message; only the query is forwarded, as keyword. The observer is bound to this
     * activity's lifecycle.
     */
    fun requestProduct(type: Int, productId: Long = 0L, query: String = "", message: String = "") {
        ProductsRequests().request(type, productId, keyword = query)
            .observe(this, ResultObserver(type, this, message))
    }

    fun openBrandDetails(brandId: Long) {
        findNavController(R.id.nav_host_container, this).navigate(
            R.id.action_global_brandDetailsFragment,
            BrandDetailsFragment.getBundle("", Brand(brandId)),
            null
        )
    }

    /**
     * The screen title is the "details" word taken from the orders page words.
     */
    fun openOrderDetails(orderId: Long) {
        findNavController(R.id.nav_host_container, this).navigate(
            R.id.action_global_orderDetailsFragment,
            OrderDetailsFragment.getBundle(orderId, getWord("details", languageWords.pages.orders)),
            null
        )
    }

    /**
     * Looks first for cached details under "product_details_api" plus the id, so id 42 reads
     * "product_details_api42". A missing key becomes an empty string, and Gson returns null for an
     * empty JSON document, so control falls through to the network request. Lenient mode lets the
     * reader accept JSON that strict parsing rejects.
     */
    fun getProductDetails(productId: Long) {
        val key = "product_details_api$productId"
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val json = preferences.getString(key, "") ?: ""
        val reader = JsonReader(StringReader(json))
        reader.isLenient = true
        val details: ProductDetails? = Gson().fromJson(reader, ProductDetails::class.java)
        if (details != null) {
            // Cached details: show the loader briefly before opening them
            lifecycleScope.launch {
                // The 800 ms delay runs in lifecycleScope, so if the activity is destroyed
                // meanwhile the coroutine is cancelled and neither HideLoader nor the navigation
                // runs.
                onFragmentAction(FragmentFunctionType.ShowLoader, null)
                delay(800)
                onFragmentAction(FragmentFunctionType.HideLoader, null)
                navigateToProductDetails(details)
            }
        } else {
            // No cached copy: request type 0 is sent with this id, and ResultObserver handles the
            // response.
            requestProduct(0, productId)
        }
    }

    /**
     * Both the action and the data URI must be present; an intent missing either one is ignored.
     * openDeepLink runs inside a lifecycleScope coroutine, so it stops if the activity is
     * destroyed.
     */
    fun handleDeepLink(intent: Intent) {
        val action = intent.action
        val data = intent.data
        if (action != null && data != null) {
            lifecycleScope.launch { openDeepLink(data) }
        }
    }

    /**
     * onCreate calls this directly only below API 33. The OneSignal context is set before the app
     * id, and the opened-notification handler is then registered with an application context.
     */
    fun initOneSignal() {
        val handler = NotificationReceivedHandler(applicationContext)
        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(R.string.one_siginal_app_id))
        OneSignal.setNotificationOpenedHandler(handler)
    }

    /**
     * The name and id must be non-null, because !! throws NullPointerException otherwise; the
     * whole object also travels to the details fragment as a JSON string.
     */
    fun navigateToProductDetails(details: ProductDetails) {
        val navController = findNavController(R.id.nav_host_container, this)
        val name = details.name!!
        val id = details.id!!
        navController.navigate(
            R.id.action_global_productDetailsFragment,
            ProductDetailsFragment.getBundle(name, toJson(details), id),
            null
        )
    }

    /**
     * The title joins the "rate_order" word with " #" and the id, so order 57 gives the rate_order
     * word followed by " #57".
     */
    fun openRatingDetails(orderId: Long) {
        findNavController(R.id.nav_host_container, this).navigate(
            R.id.action_global_ratingDetailsFragment,
            RatingDetailsFragment.getBundle(orderId, getWord("rate_order", languageWords.pages.rating) + " #" + orderId),
            null
        )
    }

    /**
     * Preview builds show PaymentDisableDialog, tagged "LogoutDialog", instead of the sheet.
     * Unlike the OpenCheckoutSheet branch, only the payment listener is set here and no
     * closeListener.
     */
    fun openPaymentSheet(url: String) {
        if (BuildConfig.IS_PREVIEW) {
            val fragment = PaymentDisableDialog()
            fragment.show(supportFragmentManager, "LogoutDialog")
        } else {
            val fragment = PaymentBottomSheetFragment()
            fragment.arguments = PaymentBottomSheetFragment.getBundle(url)
            fragment.paymentListener = PaymentMethodSelectedAction(fragment, this)
            fragment.show(supportFragmentManager, "PaymentBottomSheetFragment")
        }
    }

    /**
     * Reached from openQrCode once the camera permission is held; the localized screen title is
     * passed under "the_title".
     */
    fun openQrCodeFragment() {
        val navController = findNavController(R.id.nav_host_container, this)
        val bundle = Bundle()
        bundle.putString("the_title", getWord("title_qr_code", languageWords.mobileApp.strings))
        navController.navigate(R.id.action_global_QRCodeFragment, bundle, null)
    }

    /**
     * Builds the bottom menu and the per-tab NavHostFragments, then wires selection, reselection,
     * back-stack and deep-link handling around shared Ref holders. It relies on appData.tabBar
     * being non-null at the !! further down and on navGraphIds starting empty.
     */
    fun setupBottomNavigation() {
        // The Long color is narrowed with toInt, which keeps its low 32 bits as the ARGB int the
        // view takes.
        binding.bottomNavigation.setBackgroundColor(appData.tabBar?.bg?.toInt() ?: -1)

        val icons = ArrayList<Int>()

        // Loads fonts/<appFont> from the assets, and Typeface.createFromAsset throws when that
        // file is missing; the NORMAL style is then applied to the loaded face.
        val fontName = AppSettingsHolder.instance.appFont
        val currentFace = Typeface.create(
            Typeface.createFromAsset(assets, "fonts/$fontName"),
            Typeface.NORMAL
        )

        val lang = StyledTypefaceSpan(currentFace)

        // Fixed order of menu ids, indexed 0 to 6 by the when below; each recognized tab type uses
        // its own id as the menu item id.
        icons.add(R.id.shopping_feed)
        icons.add(R.id.categories)
        icons.add(R.id.cart_nav)
        icons.add(R.id.notifications)
        icons.add(R.id.wishlist_nav)
        icons.add(R.id.orders_nav)
        icons.add(R.id.settings)

        val tabBar = appData.tabBar
        if (tabBar != null) {
            // The tab's type is looked up again by position, so when two tabs share a position the
            // first one decides the type for both. Example: a Cart tab adds R.navigation.cart_nav
            // to navGraphIds and uses R.id.cart_nav as its item id. An unrecognized type adds no
            // graph and gets item id 0, after which menu indexes and navGraphIds indexes no longer
            // line up.
            tabBar.tabs?.toList()?.forEachIndexed { index, tab ->
                // Each known tab type adds its navigation graph and uses the matching menu id
                val tabIcon = when (appData.tabBar?.tabs?.find { it.position == tab.position }?.type) {
                    ScreenType.Home -> {
                        navGraphIds.add(R.navigation.shopping_feed)
                        icons[0]
                    }
                    ScreenType.Categories -> {
                        navGraphIds.add(R.navigation.categories)
                        icons[1]
                    }
                    ScreenType.Cart -> {
                        navGraphIds.add(R.navigation.cart_nav)
                        icons[2]
                    }
                    ScreenType.Notifications -> {
                        navGraphIds.add(R.navigation.notifications)
                        icons[3]
                    }
                    ScreenType.Wishlist -> {
                        navGraphIds.add(R.navigation.wishlist_nav)
                        icons[4]
                    }
                    ScreenType.Orders -> {
                        navGraphIds.add(R.navigation.orders_nav)
                        icons[5]
                    }
                    ScreenType.Settings -> {
                        navGraphIds.add(R.navigation.settings)
                        icons[6]
                    }
                    else -> 0
                }

                // The title prefers the language tab of the same type and falls back to the tab's
                // own text.
                val text = languageWords.mobileApp.tabs?.find { it.type == tab.type }?.text ?: tab.text

                val builder = SpannableStringBuilder(text)
                // The font span covers the whole title, from index 0 to its length.
                builder.setSpan(lang, 0, builder.length, 0)
                // BottomNavigationView throws IllegalArgumentException when more than five menu
                // items are added, so the tab bar can hold at most five tabs.
                val menuItem = binding.bottomNavigation.menu.add(0, tabIcon, 0, builder)
                // At first only the first tab's icon is drawn in the selected color; a missing
                // color becomes 0L and a missing icon code becomes 0.
                val tabColor = if (index == 0) tabBar.selectedTabColor else tabBar.unselectedTabColor
                menuItem.icon = getIconDrawable(
                    this,
                    tab.icon?.toInt() ?: 0,
                    tabColor ?: 0L,
                    resources.getDimension(R.dimen.size_icon_bottom_navigation)
                )
            }
            // A missing color falls back to 4294967295L, whose toInt is -1, the same value the
            // background falls back to.
            val selectedColor = (tabBar.selectedTabColor ?: 4294967295L).toInt()
            val unselectedColor = (tabBar.unselectedTabColor ?: 4294967295L).toInt()
            // ColorStateList takes the first state set that matches, so a checked item gets
            // selectedColor and any other enabled item gets unselectedColor.
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(selectedColor, unselectedColor)
            )
            // The same mapping is applied as the icon tint, on top of the colors drawn into the
            // icons above.
            val iconColorStates = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(selectedColor, unselectedColor)
            )
            binding.bottomNavigation.itemTextColor = colorStateList
            binding.bottomNavigation.itemIconTintList = iconColorStates
        }

        // Local copies, captured by the listener objects created below.
        val bottomNavigationView = binding.bottomNavigation
        val fragmentManager = supportFragmentManager
        val currentIntent = intent
        val words = languageWords
        // Throws NullPointerException when appData.tabBar is null.
        val currentTabBar = appData.tabBar!!

        // One NavHostFragment per tab graph, tagged by its position
        val graphIdToTagMap = SparseArray<String>()
        // Holds the selected tab's NavController; it is shared with the item-selected and
        // back-stack listeners and observed at the end of this method.
        val selectedNavController = MutableLiveData<NavController>()
        // Ref holders let this method and the listener objects share mutable values; this one
        // records the graph id of the first tab.
        val firstFragmentGraphId = Ref.IntRef()

        // Each graph gets a NavHostFragment tagged "bottomNavigation#<index>", so the third graph
        // uses "bottomNavigation#2". The host whose graph id equals the selected menu item id is
        // attached and the rest are detached, and commitNow applies each transaction before the
        // next graph is handled.
        navGraphIds.forEachIndexed { index, navGraphId ->
            val fragmentTag = "bottomNavigation#$index"
            val navHostFragment = obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId)
            val graphId = navHostFragment.navController.graph.id
            if (index == 0) {
                firstFragmentGraphId.element = graphId
            }
            graphIdToTagMap.put(graphId, fragmentTag)
            // This matches only when the graph's id equals a menu item id added above, such as
            // R.id.cart_nav for the cart graph.
            if (bottomNavigationView.selectedItemId == graphId) {
                selectedNavController.value = navHostFragment.navController
                val transaction = fragmentManager.beginTransaction().attach(navHostFragment)
                // The first tab's host becomes the primary navigation fragment only when it is
                // also the selected one.
                if (index == 0) {
                    transaction.setPrimaryNavigationFragment(navHostFragment)
                }
                transaction.commitNow()
            } else {
                fragmentManager.beginTransaction().detach(navHostFragment).commitNow()
            }
        }

        // Null when no graph id matches the selected item.
        val selectedItemTag = Ref.ObjectRef<String>()
        selectedItemTag.element = graphIdToTagMap[bottomNavigationView.selectedItemId]
        val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId.element]
        val isOnFirstFragment = Ref.BooleanRef()
        // True while the selected tab is the first tab; the listeners below read and update it.
        isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag

        // The listener receives every shared holder plus the words and the tab bar, so tab
        // switches update the same tag, first-tab flag and NavController that this method set up.
        bottomNavigationView.setOnNavigationItemSelectedListener(
            NavigationItemSelectedListener(
                bottomNavigationView, words, currentTabBar, fragmentManager, graphIdToTagMap,
                selectedItemTag, firstFragmentTag, isOnFirstFragment, selectedNavController
            )
        )
        // Reselection gets only the tag map and the fragment manager.
        bottomNavigationView.setOnNavigationItemReselectedListener(
            ItemReselectedListener(graphIdToTagMap, fragmentManager)
        )

        // Select the tab whose graph handles the launch intent's deep link
        navGraphIds.forEachIndexed { index, navGraphId ->
            val navHostFragment = obtainNavHostFragment(fragmentManager, "bottomNavigation#$index", navGraphId)
            // The && skips the id comparison when a graph does not handle the intent; if several
            // graphs match, the id of the last one is what stays selected.
            if (navHostFragment.navController.handleDeepLink(currentIntent) &&
                bottomNavigationView.selectedItemId != navHostFragment.navController.graph.id
            ) {
                bottomNavigationView.selectedItemId = navHostFragment.navController.graph.id
            }
        }

        // Gets the same holders, so it sees the first-tab state kept by the selection listener.
        fragmentManager.addOnBackStackChangedListener(
            BackStackChangedListener(
                isOnFirstFragment, fragmentManager, firstFragmentTag, bottomNavigationView,
                firstFragmentGraphId, selectedNavController
            )
        )

        // From here on, the observer sees every NavController posted for the selected tab.
        selectedNavController.observe(this, ScreenObserver(1, this))
        // Published so that onSupportNavigateUp can reach the current tab's controller.
        currentNavController = selectedNavController
        // Selecting through selectedItemId goes through the selection listener set above; it runs
        // after the deep-link loop.
        binding.bottomNavigation.selectedItemId = R.id.shopping_feed
    }

    /**
     * Finds the cart menu item by its title. The cart text comes from the language tabs, or from
     * appData's tabs when those are null or empty. If the language tabs exist but have no Cart
     * entry, the text is "", no item matches, and nothing changes.
     */
    fun updateCartBadge() {
        var tabs: List<TabBar.Tab>? = languageWords.mobileApp.tabs
        if (languageWords.mobileApp.tabs.isNullOrEmpty()) {
            tabs = appData.tabBar?.tabs
        }
        val cartText = tabs?.find { it.type == ScreenType.Cart }?.text ?: ""

        val menu = binding.bottomNavigation.menu
        var item: MenuItem? = null
        // The loop keeps the last item whose title matches, not the first.
        for (index in 0 until menu.size()) {
            val menuItem = menu.getItem(index)
            if (menuItem.title.toString() == cartText) {
                item = menuItem
            }
        }

        if (item != null) {
            val badgeDrawable = binding.bottomNavigation.getOrCreateBadge(item.itemId)
            badgeDrawable.isVisible = true
            badgeDrawable.backgroundColor = ContextCompat.getColor(this, R.color.badge_color)
            badgeDrawable.badgeTextColor = Color.WHITE

            val horizontalOffset = c_2.o(binding.bottomNavigation, 6.0f)
            badgeDrawable.horizontalOffset = horizontalOffset

            val verticalOffset = c_2.o(binding.bottomNavigation, 4.0f)
            badgeDrawable.verticalOffset = verticalOffset

            // Example: a stored cart with count 3 shows 3 on the badge, while a count of 0 or no
            // stored cart removes the badge just configured.
            val cart = CartStorage.getCart(this)
            val count = cart?.count ?: 0
            if (count > 0) {
                badgeDrawable.number = count
            } else {
                binding.bottomNavigation.removeBadge(item.itemId)
            }
        }
    }

    /**
     * Fragments call this with an action type and an optional payload. The type of payload each
     * branch expects depends on the branch, and branches with a hard cast throw when the payload
     * is missing or of another type. Types with no branch do nothing.
     */
    override fun onFragmentAction(type: FragmentFunctionType, data: Any?) {
        when (type) {
            FragmentFunctionType.Finish -> {
                // Finishes this activity and every activity below it in the same task.
                finishAffinity()
            }

            FragmentFunctionType.ShowLoader -> {
                binding.loader.showLoading()
            }

            FragmentFunctionType.HideLoader -> {
                binding.loader.hideLoading()
            }

            FragmentFunctionType.CartAssign -> {
                // Makes the same fetchAssignedCart call that onActivityResult makes after a
                // successful sign-in.
                fetchAssignedCart()
            }

            FragmentFunctionType.CheckCartStatus -> checkCartStatus(null, null)

            FragmentFunctionType.NavigateToCartFragment -> {
                // Setting the id goes through the selection listener, the same path as tapping the
                // cart tab.
                binding.bottomNavigation.selectedItemId = R.id.cart_nav
            }

            FragmentFunctionType.SetTitle -> {
                binding.ivLogo.visibility = View.GONE
                binding.tvTitle.visibility = View.VISIBLE

                // The payload is turned into text with toString, so a null payload shows "null".
                binding.tvTitle.text = data.toString()
            }

            FragmentFunctionType.SetLogo -> {
                binding.tvTitle.visibility = View.GONE
                binding.ivLogo.visibility = View.VISIBLE

                c_2.w(binding.ivLogo, appData.appBar?.logo.toString(), null, 2)
            }

            FragmentFunctionType.SetUpActionBar -> {
                // Only a Boolean true payload uses appData; false, null or any other payload
                // leaves actionBarData null, which hides the notification button and count.
                val actionBarData = if ((data as? Boolean) == true) appData else null

                val hideNotifications = actionBarData?.appBar?.notificationIconCode == null
                binding.btnNotifications.visibility = if (hideNotifications) View.GONE else View.VISIBLE
                binding.tvNotificationsCount.visibility = if (hideNotifications) View.GONE else View.VISIBLE
                if (!hideNotifications) {
                    // With zero notifications the count stays hidden even though the button shows.
                    val notificationsCount = UserStorage.getUser(this)?.notifications ?: 0L
                    binding.tvNotificationsCount.text = notificationsCount.toString()
                    binding.tvNotificationsCount.visibility =
                        if (notificationsCount == 0L) View.GONE else View.VISIBLE
                }

                // Held in a Ref so that this setup and SearchToggleClickListener share one mutable
                // flag.
                val showSearchBar = Ref.BooleanRef()
                showSearchBar.element = actionBarData?.assistantBar?.type == AssistantBarType.Search

                // The search hint is set whether or not the search bar is shown.
                binding.assBar.setHint(languageWords.blocks.header["search"] ?: "")

                if (actionBarData?.appBar?.searchIconCode != null) {
                    c_2.t(binding.btnSearch, false)
                    // Both !! hold because the if just checked that this chain is non-null.
                    binding.btnSearch.text = getIcon(actionBarData.appBar!!.searchIconCode!!.toInt())
                    binding.btnSearch.setOnClickListener(SearchToggleClickListener(this, actionBarData, showSearchBar))
                } else {
                    c_2.t(binding.btnSearch, true)
                }

                // When no app data was chosen, a null type reaches showAssistantBar.
                binding.assBar.showAssistantBar(actionBarData?.assistantBar?.type, false)
            }

            FragmentFunctionType.ShowElmerioSuccessToast -> {
                (data as? String)?.let {
                    showSallaToast(this, it, 1)
                }
            }

            FragmentFunctionType.OpenSplashActivity -> {
                val intent = Intent(this, SplashActivity::class.java)
                // FLAG_ACTIVITY_CLEAR_TOP brings the splash screen to the front, and finish then
                // removes this activity too.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }

            FragmentFunctionType.ShowElmerioFailedToast -> {
                // Falls back to the "error_occurred" word when the payload is not a String.
                h1_2.x(
                    this,
                    (data as? String) ?: getWord("error_occurred", languageWords.common.errors),
                    2
                )
            }

            FragmentFunctionType.OpenQrCodeSheet -> {
                // Hides the keyboard, then checks the camera permission before the QR screen
                // opens.
                hideKeyboard(this)
                openQrCode()
            }

            FragmentFunctionType.OpenCheckoutSheet -> {
                // The payload must be the cart id string, and the cast throws otherwise. Preview
                // builds get the disabled dialog; other builds get the sheet with a close
                // listener, which openPaymentSheet does not set.
                val cartId = data as String
                if (BuildConfig.IS_PREVIEW) {
                    val fragment = PaymentDisableDialog()
                    fragment.show(supportFragmentManager, "LogoutDialog")
                } else {
                    val fragment = PaymentBottomSheetFragment()
                    fragment.arguments = PaymentBottomSheetFragment.getBundle(cartId)
                    fragment.closeListener = OpenFinishPaymentAction(this)
                    fragment.paymentListener = PaymentMethodSelectedAction(fragment, this)
                    fragment.show(supportFragmentManager, "PaymentBottomSheetFragment")
                }
            }

            FragmentFunctionType.OpenNotifyMeSheet -> {
                // When w1_2.o returns null (the same value onCreate stores as the token), a sheet
                // asks for whichever fields the notify flags require. Otherwise the stored user's
                // phone and email are sent, and a user without a phone, an email or a phone number
                // sends nothing.
                val notify = data as Product.AvailabilityNotify?
                if (w1_2.o(this) == null) {
                    val fragment = NotifyMeBottomSheetFragment()
                    val bundle = Bundle()
                    bundle.putBoolean("email_is_required", notify?.email ?: false)
                    bundle.putBoolean("mobile_is_required", notify?.sms ?: false)
                    bundle.putLong("product_id", notify?.productId ?: 0L)
                    fragment.arguments = bundle
                    fragment.show(supportFragmentManager, "NotifyMeInputDialog")
                } else {
                    val user = UserStorage.getUser(this)
                    if (user != null) {
                        val phone = user.phone
                        val email = user.email
                        if (phone != null && email != null) {
                            val number = phone.number
                            if (number != null) {
                                // The number goes through toLong and back, so "0501234567" is sent
                                // as "501234567", and a number containing non-digits throws
                                // NumberFormatException.
                                ProductsRequests().request(
                                    14,
                                    notify?.productId ?: 0L,
                                    code = getCountryCallingCode(this, phone.code),
                                    mobile = number.toLong().toString(),
                                    email = email
                                ).observe(this, MultiCallback(1, this))
                            }
                        }
                    }
                }
            }

            // Opens the sheet for the given cart id without the close listener that
            // OpenCheckoutSheet adds.
            FragmentFunctionType.OpenCheckoutSheetWithOutGenerateNewCart -> openPaymentSheet(data as String)

            FragmentFunctionType.UpdateBadgeCounter -> updateCartBadge()

            FragmentFunctionType.TEL -> {
                val phoneNumber = data as String
                // ACTION_DIAL only fills in the dialer from a tel: URI, so no call permission is
                // needed.
                startActivity(Intent("android.intent.action.DIAL", Uri.fromParts("tel", phoneNumber, null)))
            }

            FragmentFunctionType.UpdateProfile -> loadNotificationSettings()

            FragmentFunctionType.UserFinishPayment -> {
                // Clears the stored cart before asking for the cart status again.
                CartStorage.clearCart(this)
                checkCartStatus(null, null)
            }

            FragmentFunctionType.OpenAuthActivity -> {
                // Request code 100 is the code onActivityResult checks in order to reload settings
                // and the cart after sign-in.
                @Suppress("DEPRECATION")
                startActivityForResult(Intent(this, AuthenticationActivity::class.java), 100)
            }

            FragmentFunctionType.OpenExternalURL -> {
                // The payload must be the URL string.
                openExternalUrl(this, data as String)
            }

            // A null ad model changes nothing. Color.parseColor throws IllegalArgumentException
            // for strings it cannot parse, such as a hex value without its leading "#".
            FragmentFunctionType.ShowAd -> {
                val model = data as AdModel?
                if (model != null) {
                    val style = model.style
                    if (style != null) {
                        val backgroundColor = style.backgroundColor
                        if (backgroundColor != null) {
                            binding.adLayout.setBackgroundColor(Color.parseColor(backgroundColor))
                        }

                        val fontColor = style.fontColor
                        if (fontColor != null) {
                            binding.tvAd.setTextColor(Color.parseColor(fontColor))
                            binding.adIcon.setTextColor(Color.parseColor(fontColor))
                        }

                        style.icon?.let { iconCode ->
                            binding.adIcon.text = getIcon(iconCode.toInt())
                        }
                    }

                    // Line breaks are removed, so "Big\r\nsale" becomes "Bigsale".
                    model.description?.let { desc ->
                        binding.tvAd.text = desc.replace("\n", "").replace("\r", "")
                        binding.tvAd.text = binding.tvAd.text.toString()
                    }

                    // Show the ad bar after a short delay
                    lifecycleScope.launch {
                        // Runs 500 ms later in lifecycleScope, so it is skipped if the activity is
                        // destroyed first.
                        delay(500)
                        c_2.e(binding.adLayout, true, 1)
                    }

                    binding.adIcon.setOnClickListener(MainActivityNoOpClickListener())

                    val adLayout = binding.adLayout
                    // The whole layout and the text each get their own listener built with the
                    // same ad model.
                    adLayout.setOnClickListener(AdCardClickListener(this, model, adLayout))

                    binding.tvAd.setOnClickListener(ActionClickListener2(0, model, this))
                }
            }

            FragmentFunctionType.HideAd -> c_2.e(binding.adLayout, false, 3)

            FragmentFunctionType.DeleteAccount -> {
                // The trailing block runs the view model's deleteAccount flow, with the loading
                // actions around it and errors passed to deleteAccountErrorContinuation.
                val dialog = MainDialog()
                dialog.showDialog(
                    supportFragmentManager,
                    languageWords.pages.customers["delete_customer"],
                    languageWords.pages.customers["do_you_want_to_delete_your_account"]
                ) {
                    val model = viewModel
                    val repository = model.customerRepository
                    model.launchFlow(
                        repository.deleteAccount(),
                        onStart = ShowLoadingStateAction(model),
                        collector = BaseModelCompletionHandler(model),
                        onError = { model.deleteAccountErrorContinuation(it) },
                        onComplete = HideLoadingStateAction(model)
                    )
                }
            }

            FragmentFunctionType.Logout -> {
                // Same shape as DeleteAccount, but with the logout request, its own loading and
                // result handlers, and logoutErrorContinuation for errors.
                val dialog = MainDialog()
                dialog.showDialog(
                    supportFragmentManager,
                    languageWords.common.elements["warning"],
                    languageWords.mobileApp.strings["exit_alert"]
                ) {
                    val model = viewModel
                    val repository = model.customerRepository
                    model.launchFlow(
                        repository.logout(),
                        onStart = ShowLoadingAction(model),
                        collector = BaseModelHandler(model),
                        onError = { model.logoutErrorContinuation(it) },
                        onComplete = HideLoadingAction(model)
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * EasyPermissions calls this for any request code. A grant list without POST_NOTIFICATIONS,
     * such as the CAMERA grant requested by openQrCode, starts PermissionsGrantedDelayTask in
     * lifecycleScope; a list that contains it does nothing here.
     */
    override fun onPermissionsGranted(requestCode: Int, list: MutableList<String>) {
        if (!list.contains("android.permission.POST_NOTIFICATIONS")) {
            lifecycleScope.launch { PermissionsGrantedDelayTask(this@MainActivity).run() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 100 is the request code used by OpenAuthActivity; other codes and cancelled results are
        // ignored here.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            loadNotificationSettings()
            fetchAssignedCart()
        }
    }

    /**
     * super.onCreate must run first, because Hilt injects settings and appData there and
     * everything below reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From API 33 the notification permission is requested first, and this direct setup is
        // skipped here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            initOneSignal()
        }

        // Launching from onCreate works because the launcher is registered on this first access,
        // before STARTED.
        permissionLauncher.launch(notificationPermissions)

        // Keeps the token and this activity in the shared singleton, where other code reads them.
        AppSettingsHolder.instance.token = w1_2.o(this)
        AppSettingsHolder.instance.mainActivitySingleton = this

        // Intercom starts only when both ids are non-empty; it then logs in an unidentified user
        // and makes the launcher visible.
        settings.services?.intercom?.let { intercom ->
            val androidSdkId = intercom.androidSdkId
            val appId = intercom.appId
            if (!androidSdkId.isNullOrEmpty() && !appId.isNullOrEmpty()) {
                Intercom.initialize(applicationContext as Application, androidSdkId, appId)
                Intercom.client().loginUnidentifiedUser(IntercomFailureCallback(intercom))
                Intercom.client().setLauncherVisibility(Intercom.Visibility.VISIBLE)
                Intercom.client().setBottomPadding(c_2.o(binding.bottomNavigation, 62.0f))
            }
        }

        // Zendesk needs all three values and a URL containing "http"; only then are the anonymous
        // identity and Support set up and the button wired to ClickHandler.
        settings.services?.zendesk?.let { zendesk ->
            val clientId = zendesk.clientId
            val appId = zendesk.appId
            val zendeskUrl = zendesk.zendeskUrl
            if (!clientId.isNullOrEmpty() && !appId.isNullOrEmpty() &&
                !zendeskUrl.isNullOrEmpty() && zendeskUrl.contains("http")
            ) {
                Zendesk.INSTANCE.init(applicationContext as Application, zendeskUrl, appId, clientId)
                Zendesk.INSTANCE.setIdentity(AnonymousIdentity())
                Support.INSTANCE.init(Zendesk.INSTANCE)
                val zendeskButton = binding.btnZendesk
                c_2.t(zendeskButton, false)
                zendeskButton.background = roundedBackground(0, 0, c_2.q(zendeskButton, 180.0f), c_2.l())
                zendeskButton.setOnClickListener(ClickHandler(0, this))
            }
        }

        settings.services?.smartLook?.let { c_2.s(it) }

        // Example: status Active with availability true shows the normal screen, while
        // availability false or null, or any other status, shows maintenance. Preview builds skip
        // maintenance whatever the values.
        if ((settings.storeStatus != AppSetting.MaintenanceType.Active || settings.availability != true) &&
            !BuildConfig.IS_PREVIEW
        ) {
            // Store is closed: show the maintenance screen instead of the main view
            val maintenanceLayout = binding.maintenanceLayout
            maintenanceLayout.imgLogo.setImageResource(R.mipmap.ic_store_logo)
            maintenanceLayout.errorImg.setImageResource(R.drawable.ic_maintenance)
            val socialTxt = maintenanceLayout.socialTxt
            socialTxt.text = getWord("social", languageWords.blocks.footer)
            socialTxt.background = roundedBackground(0, 0, c_2.q(socialTxt, 8.0f), c_2.l())
            socialTxt.setOnClickListener(ActionClickListener(0, this))
            maintenanceLayout.errorTitleTxt.text = settings.maintenance?.title ?: ""
            maintenanceLayout.errorContentTxt.text = settings.maintenance?.message ?: ""
            c_2.t(binding.mainView, true)
            c_2.t(maintenanceLayout.root, false)
        } else {
            // On recreation the tabs are rebuilt in onRestoreInstanceState instead, which runs
            // after the fragment manager has restored its fragments.
            if (savedInstanceState == null) setupBottomNavigation()

            // The store id is written through the editor from w1_2.B each time onCreate takes this
            // branch.
            w1_2.B(this).putString("store_id", appData.store).apply()
            setSupportActionBar(binding.toolbar)
            binding.actionBarBackground.setBackgroundColor(AppSettingsHolder.instance.actionBarColor)
            binding.assBar.setBackgroundColor(AppSettingsHolder.instance.actionBarColor)

            // Typed text flows from SearchTextWatcher through SearchDebounceTimer to
            // SearchTextHandler, while key events go through SearchKeyListener to
            // SearchKeywordReturnHandler.
            val onSearchText = SearchTextHandler(this)
            val onSearchSubmit = SearchKeywordReturnHandler(this)
            val searchBarView = binding.assBar.searchBar
            val textChangedAction = SearchDebounceTimer(searchBarView, onSearchText)
            searchBarView.binding.searchBarView.etSearch
                .addTextChangedListener(SearchTextWatcher(textChangedAction, searchBarView))
            searchBarView.binding.searchBarView.etSearch
                .setOnKeyListener(SearchKeyListener(searchBarView, onSearchSubmit))

            // Routed through onFragmentAction, so the keyboard is hidden and the camera permission
            // is checked.
            c_2.C(searchBarView.binding.searchBarView.btnQrCode) {
                onFragmentAction(FragmentFunctionType.OpenQrCodeSheet, null)
            }

            // Search results, keywords and category picks are forwarded through the three
            // broadcaster objects.
            binding.assBar.setSearchListeners(ProductDetailsBroadcaster(this), SearchKeywordBroadcaster(this))
            binding.assBar.categoriesBar.argOnTabSelected = CategoryBroadcaster(this)

            val appBar = appData.appBar
            if (appBar != null) {
                // The title and icon texts use iconsColor, or white when it is missing, and each
                // button shows only when its icon code exists.
                binding.tvTitle.setTextColor(appBar.iconsColor?.toInt() ?: Color.WHITE)
                binding.btnSearch.visibility = if (appBar.searchIconCode == null) View.GONE else View.VISIBLE
                binding.btnNotifications.visibility =
                    if (appBar.notificationIconCode == null) View.GONE else View.VISIBLE
                binding.tvNotificationsCount.visibility =
                    if (appBar.notificationIconCode == null) View.GONE else View.VISIBLE
                appBar.searchIconCode?.let { icon ->
                    binding.btnSearch.text = getIcon(icon.toInt())
                    binding.btnSearch.setTextColor(appBar.iconsColor?.toInt() ?: Color.WHITE)
                }
                appBar.notificationIconCode?.let { icon ->
                    binding.btnNotifications.text = getIcon(icon.toInt())
                    binding.btnNotifications.setTextColor(appBar.iconsColor?.toInt() ?: Color.WHITE)
                    c_2.C(binding.btnNotifications, OpenNotificationsAction(this))
                }
            }

            val categoriesBar = binding.assBar.categoriesBar
            AppSettingsHolder.instance.actionBarColor
            // Missing category bar colors become 0.
            val iconSelected = appData.assistantBar?.categoryBar?.selectedItemColor?.toInt() ?: 0
            val iconUnSelected = appData.assistantBar?.categoryBar?.unselectedItemColor?.toInt() ?: 0
            categoriesBar.selectedColor = iconSelected
            categoriesBar.unSelectedColor = iconUnSelected
            categoriesBar.setBackgroundColor(AppSettingsHolder.instance.actionBarColor)
            categoriesBar.setSelectedTabIndicatorColor(iconSelected)

            // Same fallback from language tabs to appData tabs as in updateCartBadge.
            var tabs: List<TabBar.Tab>? = languageWords.mobileApp.tabs
            if (languageWords.mobileApp.tabs.isNullOrEmpty()) {
                tabs = appData.tabBar?.tabs
            }
            val assBar = binding.assBar
                // Categories come from the list stored under "categories_api"; the home tab's
                // text, or the "home" word, is passed as the home title.
                val categories = AdsStorage(this).getList(StoreCategory::class.java, "categories_api")
            val homeTitle = tabs?.find { it.type == ScreenType.Home }?.text
                ?: getWord("home", languageWords.common.titles)
            assBar.setCategories(homeTitle, categories)

            // Send the push subscription id to the store once per install
            val prefs = getSharedPreferences("elmerio", Context.MODE_PRIVATE)
            // The upload is skipped once "notification_status" is true in these preferences. It
            // needs both a token and a OneSignal user id; without them nothing is sent during this
            // creation.
            if (!prefs.getBoolean("notification_status", false)) {
                val userToken = w1_2.o(this)
                if (userToken != null) {
                    val subscriptionId = OneSignal.getDeviceState()?.userId
                    if (subscriptionId != null) {
                        val storeId = appData.store ?: ""
                        val callback = NotificationStatusSaver(this)
                        val body = hashMapOf<String, Any>("token" to subscriptionId)
                        // Builds a separate client for this single call, with 60 s read and
                        // connect timeouts.
                        val clientBuilder = OkHttpClient.Builder()
                            .readTimeout(60L, TimeUnit.SECONDS)
                            .connectTimeout(60L, TimeUnit.SECONDS)
                        val retrofitBuilder = Retrofit.Builder()
                        // Retrofit's baseUrl throws IllegalArgumentException when the URL's path
                        // does not end in "/".
                        retrofitBuilder.baseUrl(AppSettingsHolder.instance.baseUrl)
                        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
                        // Callbacks are delivered through MainThreadExecutor.
                        retrofitBuilder.callbackExecutor(MainThreadExecutor)
                        // Each request passes the header interceptor, built with the language code
                        // and the token, and then the Sentry OkHttp interceptor.
                        clientBuilder.addInterceptor(
                            HeaderInterceptor(
                                null,
                                AppSettingsHolder.instance.isoCode,
                                AppSettingsHolder.instance.token ?: ""
                            )
                        ).addInterceptor(SentryOkHttpInterceptor())
                        retrofitBuilder.client(clientBuilder.build())
                        // Sends the subscription id as "token" in the body, for this store id,
                        // with the user token as a Bearer header and platform "android";
                        // NotificationStatusSaver gets the outcome through ApiCallback.
                        retrofitBuilder.build().create(OrderApi::class.java)
                            .sendOneSignalToken(storeId, "Bearer $userToken", "android", body)
                            .enqueue(ApiCallback(callback))
                    }
                }
            }

            // The store repository result is observed for this activity's lifecycle.
            StoreRepository().load(1).observe(this, ChangeObserver(0, this))

            loadNotificationSettings()
            // Notification settings and cart status are refreshed on each normal creation.
            checkCartStatus(null, null)

            // The launch intent's deep link is opened, and pending notification clicks are
            // handled, in lifecycleScope coroutines.
            handleDeepLink(intent)
            lifecycleScope.launch { notificationClickContinuation() }

            val preferences = PreferenceManager.getDefaultSharedPreferences(this)
            // apply updates the in-memory preferences at once, so the read below already sees the
            // new count. Example: a stored 4 becomes 5, and 5 % 5 == 0 requests a review, while 6
            // to 9 do not.
            val launchCount = PreferenceManager.getDefaultSharedPreferences(this).getInt("lunched_time", 0) + 1
            preferences.edit().putInt("lunched_time", launchCount).apply()

            // Ask for an in-app review on every fifth launch
            if (PreferenceManager.getDefaultSharedPreferences(this).getInt("lunched_time", 0) % 5 == 0) {
                // The review flow request runs asynchronously, and ReviewFlowHandler receives the
                // finished task along with the manager.
                val reviewManager = ReviewManagerFactory.create(applicationContext)
                @Suppress("UNCHECKED_CAST")
                val reviewFlow = reviewManager.requestReviewFlow() as Task<Any?>
                reviewFlow.addOnCompleteListener(ReviewFlowHandler(reviewManager, this))
            }

            // AppsFlyer deep links are delivered to DeepLinkHandler for this activity.
            AppsFlyerLib.getInstance().subscribeForDeepLink(DeepLinkHandler("test4", this))

            lifecycleScope.launch {
                // The payment methods are fetched ten seconds after start; the loaded list reaches
                // handleAction as PaymentMethodsLoaded.
                delay(10000)
                // If the activity is destroyed within those ten seconds, the coroutine is
                // cancelled and nothing is fetched.
                val model = viewModel
                val repository = model.dataRepository
                model.launchFlow(repository.paymentMethods(), collector = ResponseModelHandler(model))
            }
        }

        // Runs in both branches, so the update check also happens on the maintenance screen; the
        // success listener receives the helper, the manager and the same info task.
        val updateHelper = InAppUpdateHelper(this)
        val appUpdateManager = AppUpdateManagerFactory.create((updateHelper.activity as BaseActivity<*, *>).baseContext)
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener(AppUpdateSuccessListener(updateHelper, appUpdateManager, appUpdateInfo))
    }

    /**
     * A data string containing "onelink", or no data at all, is not opened here; setIntent only
     * stores the intent so that getIntent returns it. Other data goes to handleDeepLink without
     * replacing the stored intent. Both paths then handle notification clicks.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val intentData = intent?.dataString

        if (intent != null && intentData != null && !intentData.contains("onelink")) {
            handleDeepLink(intent)
        } else {
            setIntent(intent)
        }

        lifecycleScope.launch { notificationClickContinuation() }
    }

    /**
     * Forwarding the result to EasyPermissions is what makes it call onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Rebuilds the bottom menu and the listeners that onCreate skipped when state was saved.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupBottomNavigation()
    }

    override fun onStart() {
        super.onStart()
        // The flag is true only between onStart and onStop, and EventBus registration in the same
        // window means openProduct runs only while the activity is started.
        AppSettingsHolder.instance.isMainActivityLife = true
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        AppSettingsHolder.instance.isMainActivityLife = false
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delegates Up to the selected tab's controller, and returns false when no controller is set.
     */
    override fun onSupportNavigateUp(): Boolean {
        return currentNavController?.value?.navigateUp() ?: false
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, which the view changes need. A foreground alert
     * fills the banner with its title and body and posts ActionRunnable 7000 ms later; only a
     * product alert with an id gets a click listener carrying that id. Ids that are not numbers
     * throw NumberFormatException in toLong.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun openProduct(notificationAlert: NotificationAlert) {
        if (notificationAlert.isForeground) {
            val additionalData = notificationAlert.additionalData
            if (additionalData != null && additionalData.type == "product") {
                val proId = additionalData.id
                if (proId != null) {
                    val productId = proId.toLong()
                    val bannerRoot = binding.notificationBanner.root
                    bannerRoot.setOnClickListener(DismissClickListener(bannerRoot, this, productId))
                }
            }

            val banner = binding.notificationBanner
            banner.root.visibility = View.VISIBLE
            banner.tvTitle.text = notificationAlert.title
            banner.tvBody.text = notificationAlert.body
            // Handler() binds to the current thread's Looper, which is the main one under
            // ThreadMode.MAIN.
            Handler().postDelayed(ActionRunnable(1, this), 7000L)
        } else {
            notificationAlert.additionalData?.let {
                when (it.type) {
                    "product" -> it.id?.let { proId ->
                        getProductDetails(proId.toLong())
                        // The banner is hidden after the product lookup starts; a "rating" alert
                        // instead opens the rating screen, using the id as the order id.
                        binding.notificationBanner.root.visibility = View.GONE
                    }
                    "rating" -> notificationAlert.additionalData?.id?.let { orderId ->
                        openRatingDetails(orderId.toLong())
                    }
                }
            }
        }
    }

    /**
     * Receives view-model events; any event other than the two cases below is ignored.
     */
    override fun handleAction(action: ViewEvent) {
        // Reset (account deleted) is matched by type, while Idle (logged out) is matched by equality.
        if (action is PaymentMethodsState.Reset || action == PaymentMethodsState.Idle) {
            // Clears the token and the stored app data, shows the logout message through the
            // failed-toast action, then OpenSplashActivity moves to the splash screen and finishes
            // this activity.
            AppSettingsHolder.instance.token = null
            w1_2.z(this)
            AppDataStorage.instance.resetAppData(this, false)
            onFragmentAction(
                FragmentFunctionType.ShowElmerioFailedToast,
                languageWords.mobileApp.strings["logout_message_success"]
            )
            onFragmentAction(FragmentFunctionType.OpenSplashActivity, null)
        } else if (action is PaymentMethodsState.PaymentMethodsLoaded) {
            // Keep only the enabled payment methods, without Apple Pay
            val paymentMethods = ArrayList<PaymentMethodModel>()
            // Example: {"card": true, "apple_pay": true, "cod": false} keeps only card, and a null
            // map saves an empty list under "payment_methods".
            val methods = action.paymentMethods.data
            if (methods != null) {
                for (key in methods.keys) {
                    // Comparing the nullable value with == true treats a null value as disabled.
                    if (methods[key] == true && key != "apple_pay") {
                        paymentMethods.add(PaymentMethodModel(key, methods[key]!!))
                    }
                }
            }
            AdsStorage(this).saveList("payment_methods", paymentMethods)
        }
    }

    fun openQrCode() {
        // With the camera permission held, the QR screen opens at once. Otherwise EasyPermissions
        // asks with request code 1000 and a localized rationale and buttons, and a grant comes
        // back through onPermissionsGranted rather than straight to the QR screen.
        val perms: Array<String> = arrayOf("android.permission.CAMERA")
        if (EasyPermissions.hasPermissions(this, *perms)) {
            openQrCodeFragment()
        } else {
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(this, 1000, *perms)
                    .setRationale(getWord("get_camera_permission", languageWords.mobileApp.strings))
                    .setPositiveButtonText(getWord("ok", languageWords.common.elements))
                    .setNegativeButtonText(getWord("cancel", languageWords.common.elements))
                    .build()
            )
        }
    }

    /** The app bar's scan action: asks for the camera when needed, then opens the QR screen. */
    fun requestCameraPermission() = openQrCode()

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }
}
