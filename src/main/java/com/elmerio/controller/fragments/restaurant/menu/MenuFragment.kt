/*
 * Runs the restaurant menu screen: store categories appear as tabs over a pager of product pages,
 * the cart total is kept in sync, optional Intercom and Zendesk support is set up, and the user is
 * sent to branch selection when no branch is stored. setUpViews drives the flow in order: support
 * services, then cached categories and a remote category request, then the stored branch, then the
 * response handler, a cart load and the view listeners. The cart is reloaded on start after a 200
 * ms delay, when the cart activity returns RESULT_OK, and whenever the shared addItemData emits.
 * The categories and productsByCategory collections are handed to the pager adapter by reference.
 */
package com.elmerio.controller.fragments.restaurant.menu

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager

import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.controller.activities.BranchesActivity
import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity
import com.elmerio.controller.fragments.restaurant.contactRestaurantBottomSheet.ContactRestaurantBottomSheetFragment
import com.elmerio.model.AppSetting
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.StoreCategory
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.ElmerioIcons

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager

import utils.AppUtils
import utils.DrawableFactory

import storage.AdsStorage

import io.intercom.android.sdk.Intercom

import javax.inject.Inject

import app.databinding.FragmentMenuBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.repo.CategoryRequests

import app.view.util.defaultLayoutParams

import app.prefs.CartStorage
import app.prefs.PrefsWriter

import app.messaging.MenuTabConfigurationStrategy

import menu3.MenuCategoriesObserver
import menu3.MenuResponseHandler

import app.restaurant.pager.RestaurantMenuPagerAdapter

import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.guide.HelpCenterActivity

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment() {

    /**
     * Injected by Hilt. setUpViews reads only its services block, to decide whether Intercom and
     * Zendesk are configured.
     */
    @Inject
    lateinit var setting: AppSetting
    /**
     * Assigned only in setUpTabs. Reading it before the first setUpTabs call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menuPagerAdapter: RestaurantMenuPagerAdapter
    var isInitialized = false
    /**
     * Lives as long as the fragment instance, so it survives view recreation. setUpViews skips the
     * cache load when this list is already filled.
     */
    @JvmField
    val categories = ArrayList<StoreCategory>()
    /**
     * The same map instance is passed to each RestaurantMenuPagerAdapter that setUpTabs creates.
     */
    @JvmField
    val productsByCategory = HashMap<Int, ProductsCategory>()
    /**
     * Set from preferences in setUpViews. It is null when no branch JSON is stored, and that sends
     * the user to branch selection.
     */
    var branch: BranchRestaurant? = null
    /**
     * Holds the most recent sheet created by showProductDetails.
     */
    var productDetailsSheet: RestaurantProductDetailsSheetFragment? = null

    /** Whether the cart total bar is shown; it moves in and out only when this changes. */
    var isCartTotalShown = false

    /**
     * Scoped to the activity, so other fragments of that activity share this instance. It is lazy
     * so that requireActivity is only called once the fragment is attached.
     */
    val sharedViewModel: SharedViewModel by lazy {
        ViewModelProvider(requireActivity())[SharedViewModel::class.java]
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches the CREATED state.
     */
    @JvmField
    var activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // Only RESULT_OK refreshes the cart; a cancelled cart screen leaves the shown total as it
        // is. A missing stored cart falls back to id 0L.
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.getCartContent(
                4,
                CartStorage.getCart(requireContext())?.cartId ?: 0L,
                this@MenuFragment,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)

        // Replaces the menu_save item's view with a styled icon. Tapping it opens the cart through
        // the launcher so that its result can trigger a reload. This is skipped when the fragment
        // has no context.
        context?.let { itContext ->
            menu.findItem(R.id.menu_save)
                .setActionView(ElmerioIcons(itContext, null).apply {
                    this.text = "\uef09"
                    this.gravity = Gravity.CENTER
                    val padding = c_2.o(this, 16f)
                    this.textSize = 18f
                    this.setTextColor(AppSettingsHolder.instance.iconColor)
                    this.setPadding(padding, 0, padding, 0)
                    this.layoutParams = defaultLayoutParams()
                    this.setOnClickListener {
                        activityResultLauncher.launch(
                            Intent(requireContext(), RestaurantCartActivity::class.java),
                        )
                    }
                })
        }
    }

    override fun onStart() {
        super.onStart()
        callback?.onFragmentAction(FragmentFunctionType.SetUpActionBar, true)
        callback?.onFragmentAction(FragmentFunctionType.SetLogo, null)
        // The load is cancelled if the lifecycle is destroyed within the 200 ms delay. setUpViews
        // also calls loadCart, so a fresh view can issue two cart requests.
        lifecycleScope.launch {
            delay(200)
            loadCart()
        }
    }

    override fun onStop() {
        super.onStop()
        // Undoes the SetUpActionBar true that was sent in onStart.
        callback?.onFragmentAction(FragmentFunctionType.SetUpActionBar, false)
    }

    override fun createBinding(): FragmentMenuBinding = FragmentMenuBinding.inflate(
        layoutInflater,
    ).also {
        it.fragment = this
        it.w(languageWords)
    }

    override fun setUpViews() {
        // === Intercom Setup ===
        // Only initialize Intercom if all required values are present
        setting.services?.intercom?.let { intercom ->
            context?.let { (it as ViewComponentManager.FragmentContextWrapper).baseContext }
                ?.applicationContext?.let { app ->
                    try {
                        // Validate all required Intercom configuration
                        if (intercom.androidSdkId.isNullOrEmpty() ||
                            intercom.appId.isNullOrEmpty()) {
                            // Returning from the let skips the rest of the Intercom setup; the
                            // Zendesk setup below still runs.
                            return@let // Skip Intercom initialization
                        }

                        Intercom.initialize(
                            app as Application,
                            intercom.androidSdkId,
                            intercom.appId
                        )
                        // The client is configured only after initialize succeeds. Its bottom
                        // padding is derived from btnZendesk with 62f.
                        Intercom.client().apply {
                            registerUnidentifiedUser()
                            setLauncherVisibility(Intercom.Visibility.VISIBLE)
                            setBottomPadding(c_2.o(binding.btnZendesk, 62f))
                        }
                    } catch (e: IllegalStateException) {
                        // Initialization failures are ignored
                    }
                }
        }

        // === Zendesk Setup ===
        // Only initialize Zendesk if all required values are present and URL is valid
        setting.services?.zendesk?.let { zendesk ->
            // Validate all required Zendesk configuration
            if (!zendesk.clientId.isNullOrEmpty() &&
                !zendesk.appId.isNullOrEmpty() &&
                !zendesk.zendeskUrl.isNullOrEmpty() &&
                zendesk.zendeskUrl!!.startsWith("http")
            ) {
                // Reached only when the client id, app id and URL are all non-empty and the URL
                // starts with "http", which also admits "https".
                context?.let { (it as ViewComponentManager.FragmentContextWrapper).baseContext }
                    ?.applicationContext?.let { context ->
                        Zendesk.INSTANCE.init(context, zendesk.zendeskUrl!!, zendesk.appId!!, zendesk.clientId!!)
                        Zendesk.INSTANCE.setIdentity(AnonymousIdentity())
                        // Support is initialised with the Zendesk instance only after init and
                        // setIdentity have run on it.
                        Support.INSTANCE.init(Zendesk.INSTANCE)

                        // The help button is styled and wired only in this configured branch.
                        binding.btnZendesk.apply {
                            c_2.t(this, false)
                            background = DrawableFactory.createRoundedDrawable(
                                cornerRadius = c_2.q(this, 180f),
                                strokeColor = c_2.l(),
                            )
                            setOnClickListener {
                                HelpCenterActivity.builder().show(it.context)
                            }
                        }
                    }
            }
        }

        // Load cached categories, then observe the remote ones
        if (categories.isEmpty()) {
            PrefsWriter
            // Cached categories are read from the "categories_api" entry.
            val cachedCategories = AdsStorage(requireContext()).getList(
                StoreCategory::class.java,
                "categories_api",
            )
            categories.addAll(cachedCategories)

            // Tabs are built from the cache right away, so the menu shows before the remote answer
            // arrives.
            if (categories.isNotEmpty()) {
                setUpTabs()
            }

            // The remote request is made even when the cache supplied categories.
            observeMenuData()
        } else {
            // Categories already loaded, just setup tabs
            setUpTabs()
        }

        // The default is an empty string, for which Gson.fromJson returns null. A missing
        // "get_current_branch" entry therefore leaves branch null.
        branch = context?.let {
            PrefsWriter
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(it)
            Gson().fromJson(
                sharedPreferences.getString("get_current_branch", "") ?: "",
                BranchRestaurant::class.java,
            )
        }

        // The handler is assigned before loadCart so that the cart response has a receiver.
        viewModel.onResult = MenuResponseHandler(this@MenuFragment)
        loadCart()

        // lifecycleScope uses Dispatchers.Main.immediate, and this block never suspends, so it
        // runs at once on the main thread.
        lifecycleScope.launch {
            binding.btnBranch.apply {
                background = DrawableFactory.createRoundedDrawable(
                    cornerRadius = c_2.q(this, 8f),
                    strokeColor = AppUtils.adjustColor(c_2.g()),
                )
                // The alpha range is 0 to 255, so 50 makes the branch button's background mostly
                // transparent.
                background.alpha = 50
                // Changing the branch opens the branch list and closes this activity's task stack,
                // so the menu is rebuilt for the new branch.
                setOnClickListener {
                    startActivity(Intent(requireContext(), BranchesActivity::class.java))
                    (activity as? MainRestaurantActivity)?.finishAffinity()
                    (activity as? MainRestaurantActivity)?.finish()
                }
            }

            // isRestaurant selects the title. With isRestaurant true and the name Downtown, the
            // title becomes the pickup_option word, then " - Downtown". Otherwise the
            // delivery_option word is used.
            val name = branch?.name
            if (name != null) {
                if (branch!!.isRestaurant) {
                    binding.firstTitle.icon = "\ue95f"
                    binding.firstTitle.title = ((languageWords.pages.checkout["pickup_option"] as? String) + " - " + name)
                } else {
                    binding.firstTitle.icon = "\uef32"
                    binding.firstTitle.title = ((languageWords.pages.checkout["delivery_option"] as? String) + " - " + name)
                }
            } else {
                // With no stored branch, branch selection opens in first-time mode and this
                // activity closes.
                startActivity(
                    Intent(requireContext(), BranchesActivity::class.java).apply {
                        putExtra("is_first_time", true)
                    },
                )
                (activity as? MainRestaurantActivity)?.finishAffinity()
                (activity as? MainRestaurantActivity)?.finish()
            }

            binding.includedTabs.root.setOnClickListener {
                activityResultLauncher.launch(
                    Intent(requireContext(), RestaurantCartActivity::class.java),
                )
            }

            // LiveData redelivers its latest value to a new observer, so a recreated view also
            // reloads the cart once if a value was ever set.
            sharedViewModel.addItemData.observe(viewLifecycleOwner) {
                loadCart()
            }

            // Each category emission starts a new remote category request.
            sharedViewModel.category.observe(viewLifecycleOwner) {
                observeMenuData()
            }

            binding.icon.setOnClickListener {
                // Shown with childFragmentManager, so the sheet is owned by this fragment.
                ContactRestaurantBottomSheetFragment().show(childFragmentManager, null)
            }
        }
    }

    /**
     * The fragment itself is passed as the third argument. The cart id falls back to 0L when
     * CartStorage has no cart.
     */
    fun loadCart() {
        viewModel.getCartContent(
            4,
            CartStorage.getCart(requireContext())?.cartId ?: 0L,
            this,
        )
    }

    /**
     * Each call creates a new request and a new observer, both tied to viewLifecycleOwner so they
     * end with the view. Nothing happens when the fragment has no context.
     */
    fun observeMenuData() {
        context?.let { ctx ->
            CategoryRequests().makeRequest(1)
                .observe(
                    viewLifecycleOwner,
                    MenuCategoriesObserver(ctx as ViewComponentManager.FragmentContextWrapper, this),
                )
        }
    }

    /**
     * Builds a new pager adapter on every call. That adapter reads categories and
     * productsByCategory as they are at that moment.
     */
    fun setUpTabs() {
        binding.tabLayout.apply {
            setSelectedTabIndicatorColor(c_2.l())

            setTabTextColors(
                c_2.h(R.color.default_text_color, this),
                c_2.l(),
            )
        }

        menuPagerAdapter = RestaurantMenuPagerAdapter(
            this,
            categories,
            productsByCategory,
        )

        // Set the adapter on the ViewPager2
        binding.pager.apply {
            adapter = menuPagerAdapter
            // Keeps two pages on each side of the current one alive.
            offscreenPageLimit = 2
            // Turns off the pager's own state saving, so its pages are not restored from saved
            // state.
            isSaveEnabled = false
        }

        // Connect TabLayout with ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.pager, MenuTabConfigurationStrategy(this)).attach()
    }

    /**
     * Tells the base class which ViewModel type backs the viewModel property used throughout this
     * fragment.
     */
    override fun getViewModelClass(): Class<MenuViewModel> = MenuViewModel::class.java

    companion object {
        @JvmField
        val defaultIndex: Int = 0

        /**
         * Does nothing when productDetails is null or the fragment has no fragmentManager.
         * Otherwise the sheet gets the product as JSON arguments.
         */
        @JvmStatic
        fun showProductDetails(fragment: MenuFragment, productDetails: ProductDetails?) = with(fragment) {
            productDetails?.let {
                fragmentManager?.let {
                    productDetailsSheet = RestaurantProductDetailsSheetFragment().apply {
                        arguments = RestaurantProductDetailsSheetFragment.createArguments(
                            AppUtils.toJson(productDetails),
                        )
                    }

                    PrefsWriter
                    // The key ends with the product id; for example, id 12 gives
                    // "product_details_api12". A null id throws at the !! operator before the
                    // sheet is shown.
                    PrefsWriter.saveObject(
                        requireContext(),
                        productDetails,
                        "product_details_api" + productDetails.id!!,
                    )

                    // The sheet is shown on the manager this fragment belongs to, not on
                    // childFragmentManager.
                    productDetailsSheet?.show(
                        it,
                        "RestaurantProductDetailsSheetFragment",
                    )
                }
            }
        }
    }
}
