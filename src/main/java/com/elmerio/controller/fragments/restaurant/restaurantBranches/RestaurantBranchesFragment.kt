/*
 * A screen with a horizontal photo slider, the restaurant's branches and the user's saved
 * addresses. loadData does its setup once per binding. It first fills the adapters from lists
 * cached in PrefsWriter, then starts the network loads and hands adapter clicks and request
 * results to action objects. showHomePage, showBranches and showAddresses each write their list
 * back to the cache before showing it, so the next visit starts from the latest data.
 * pendingBranch carries an address through the location permission request, and whether the
 * request is granted or denied, it is passed on to the add-address screen and then cleared.
 * Addresses that come back from that screen under the "add_new_location" key are inserted into the
 * address list or replace an entry in place.
 */
package com.elmerio.controller.fragments.restaurant.restaurantBranches

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewbinding.ViewBinding as BindingBase
import app.databinding.DeliveryBindingBase
import app.restaurant.branches.BranchAuthOrLocationAction
import app.restaurant.branches.BranchResponseHandler
import branchactions.BranchesResultObserver
import app.restaurant.branches.ClickHandler
import app.restaurant.branches.SetOtherBranchTypeAction
import app.restaurant.branches.SetRestaurantBranchTypeAction
import app.restaurant.branches.ShowBranchDetailsAction
import app.restaurant.branches.ShowEditBranchSheetAction
import app.restaurant.BranchClickListener
import app.restaurant.RestaurantClickListener
import com.google.gson.internal.c_2
import com.google.gson.JsonObject
import com.nilecode.adelpharma.R
import com.onesignal.w1_2
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.BranchRestaurant
import com.elmerio.model.ResponseListModel
import com.elmerio.model.SettingAbout
import com.elmerio.model.components.Settings
import com.elmerio.model.components.enums.ComponentType
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import com.elmerio.widgets.ElmerioIcons
import decoration.ProductSpacingDecoration
import utils.AppUtils
import utils.DrawableFactory
import json.JsonUtils
import kotlinx.coroutines.Dispatchers
import app.view.util.LayoutUtils
import app.ui.listeners.NavigationClickListener
import app.ui.widgets.CommonHelpers
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.PermissionRequest
import app.prefs.PrefsWriter
import pub.devrel.easypermissions.EasyPermissions
import app.repo.MainAPIsRequests

/**
 * It implements PermissionCallbacks so that EasyPermissions can report a denial back to this
 * fragment.
 */
class RestaurantBranchesFragment : NewBaseFragment<BindingBase, RestaurantBranchesViewModel>(), EasyPermissions.PermissionCallbacks  {

    companion object {
        /** The class's initial-state marker, as its Java callers read it. */
        @JvmField
        val INITIAL_PAGE: Int = 0
    }




    /**
     * A denial still opens the add-address screen, with false as the flag. The pending address
     * goes along as JSON, or null when none is set.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        CommonHelpers.navigateToAddNewAddress(this, false, this.pendingBranch?.let { address -> AppUtils.toJson(address) })
        this.pendingBranch = null
    }

    // A grant runs getLocationPermissions again through @AfterPermissionGranted.
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {}

    @JvmField
    var selectedBranch: BranchRestaurant? = null
    /**
     * This is the address handed to the add-address screen after the permission flow. Both
     * outcomes reset it to null, so each address is sent only once.
     */
    @JvmField
    var pendingBranch: BranchRestaurant? = null

    /**
     * The code 1000 must match the one in the PermissionRequest below. After a grant,
     * EasyPermissions calls this method again, hasPermissions then passes, and the navigation
     * branch runs.
     */
    @AfterPermissionGranted(1000)
    internal fun getLocationPermissions() {

        val  locationPermissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

        // This check passes only when every permission in the array is granted, coarse and fine
        // alike.
        if (EasyPermissions.hasPermissions(requireContext(), *locationPermissions)) {
            CommonHelpers.navigateToAddNewAddress(this, true, this.pendingBranch?.let { address -> AppUtils.toJson(address) })
            this.pendingBranch = null
        } else {
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(this, 1000, *locationPermissions)
                    .setRationale(AppUtils.getTranslation(
                        "location_rationale",
                        languageWords.mobileApp.strings
                    ))
                    .setPositiveButtonText(AppUtils.getTranslation("ok", languageWords.common.elements))
                    .setNegativeButtonText(AppUtils.getTranslation("cancel", languageWords.common.elements))
                    .build()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu would never run for this fragment.
        setHasOptionsMenu(true)
    }


    override fun createBinding(): BindingBase {
        // The binding is inflated without a parent. The lifecycle owner lets LiveData-bound
        // expressions in the layout update, and setWords supplies the translations.
        return DataBindingUtil.inflate<DeliveryBindingBase>(layoutInflater, R.layout.fragment_restaurant_branches, null, false).apply {
            lifecycleOwner = this@RestaurantBranchesFragment
            setWords(languageWords)
        }
    }


    override fun loadData() {
        // createBinding returns this type under the base binding type, so the cast always matches.
        val binding = binding as DeliveryBindingBase

        // The layout manager is set only inside this block, so the block runs once per binding. A
        // second run would register the callbacks and listeners again and stack more item
        // decorations.
        if (binding.secondRecycler.layoutManager == null) {


            // Status 1 is the request type. Its result reaches onResult through the ViewModel's
            // ScreenObserver.
            viewModel.loadPage(this, 1)


            val model = viewModel
            val context = requireContext()
            val homePageRequests = MainAPIsRequests()
            // The liveData builder runs the request on the IO dispatcher and emits its result
            // once. Observing with viewLifecycleOwner stops delivery when the view is destroyed.
            liveData(Dispatchers.IO) { emit(homePageRequests.makeRequest(0, 1)) }
                .observe(viewLifecycleOwner, BranchesResultObserver(model, context))

            // The cached lists are shown first so the screen is not empty while requests are
            // pending. When nothing is cached, the list is null and the adapters stay unchanged.
            showBranches(PrefsWriter.getList(requireContext(), BranchRestaurant::class.java, "branches_api"))
            showAddresses(PrefsWriter.getList(requireContext(), BranchRestaurant::class.java, "my_address_api"))

            viewModel.addressAdapter.onOptionsClick = ShowEditBranchSheetAction(this)

            viewModel.branchAdapter.onBranchDetailsClick = ShowBranchDetailsAction(this)
            viewModel.addressAdapter.onBranchClick = SetOtherBranchTypeAction(this)
            viewModel.branchAdapter.onBranchClick = SetRestaurantBranchTypeAction(this)
            viewModel.addressAdapter.onAddAddressClick = BranchAuthOrLocationAction(this)

            viewModel.onResult =  BranchResponseHandler(this)

            binding.titleText.background =
                DrawableFactory.createDrawable(
                    cornerRadius = c_2.q(binding.titleText, 8f),
                    backgroundColor = c_2.h(R.color.light_border, binding.titleText)
                )

            binding.frameLayout.background = DrawableFactory
                    .createDrawable(
                        strokeWidth = c_2.o(binding.frameLayout, 2f),
                        strokeColor = c_2.h(R.color.lighter_border, binding.frameLayout),
                        cornerRadius = c_2.q(binding.frameLayout, 32f),
                        backgroundColor = c_2.h(R.color.white, binding.frameLayout)
                    )
                    .apply {
                        val cornerRadius = c_2.q(binding.frameLayout, 18f)
                        cornerRadii = c_2.j(cornerRadius, cornerRadius, 0f, 0f)
                    }



            binding.firstDeliveryType.run {
                // If the "delivery_option" key is missing or holds a null value, the cast to
                // String throws.
                val deliveryOption = (languageWords.pages.checkout as HashMap<String, Any?>)["delivery_option"] as String
                this.binding.leftIcon.text = "\uef32"
                this.binding.labelView.text = deliveryOption
            }

            binding.secondDeliveryType.run {
                val pickupOption = (languageWords.pages.checkout as HashMap<String, Any?>)["pickup_option"] as String
                this.binding.leftIcon.text = "\ue95f"
                this.binding.labelView.text = pickupOption
            }

            // showHomePage runs before the slider's adapter and layout manager are attached below.
            // It also saves the same cached list back to storage.
            showHomePage(ResponseListModel(PrefsWriter.getList(requireContext(), JsonObject::class.java, "home_page_api")))

            binding.secondRecycler.run {
                adapter = viewModel.sliderAdapter
                // Fixed size skips relayout of the RecyclerView when item content changes. The
                // cache of 5 keeps nearby slides bound while swiping.
                setHasFixedSize(true)
                setItemViewCacheSize(5)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // PagerSnapHelper stops each fling on a single slide, which gives the row its
                // pager behaviour.
                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(this)
            }

            binding.recyclerView.adapter = viewModel.branchAdapter

            val spacing = c_2.o(binding.recyclerView, 4f)

            binding.recyclerView.addItemDecoration(
                ProductSpacingDecoration(
                    intArrayOf(spacing, spacing, c_2.o(binding.recyclerView, 14f), c_2.o(binding.recyclerView, 14f))
                )
            )

            binding.firstDeliveryType.setOnClickListener(ClickHandler(0, this))
            binding.secondDeliveryType.setOnClickListener(NavigationClickListener(3, this))
            binding.titleText.setOnClickListener(RestaurantClickListener(3, this))

            // The listener is tied to this fragment's lifecycle. The bundle carries the address as
            // JSON under "data", and "isNewAddress" defaults to true when absent. If "data" is
            // missing, the result is ignored.
            parentFragmentManager.setFragmentResultListener("add_new_location", this, FragmentResultListener { _, bundle ->
                val data = bundle.getString("data")
                val address  = data?.let { JsonUtils.fromJson(BranchRestaurant::class.java, it) }
                val isNewAddress = bundle.getBoolean("isNewAddress", true)
                address?.let {
                    var index = -1
                    // A new address goes to the top of the list. An edited one is matched by id,
                    // keeps the old entry's isSelected flag and is put back at the same position.
                    // For example, with [A id 5, B id 7], an edit of id 7 replaces B at index 1.
                    // When nothing matches, the list is unchanged, and when several entries share
                    // the id, the last one is replaced.
                    if (isNewAddress) {
                        viewModel.addressAdapter.items.add(0, address)
                    }
                    else {
                        viewModel.addressAdapter.items.forEachIndexed { i, e ->
                            if (e.id == it.id) {
                                it.isSelected = e.isSelected
                                index = i
                            }
                        }
                        if (index >= 0) {
                            viewModel.addressAdapter.items.removeAt(index)
                            viewModel.addressAdapter.items.add(index, address)
                        }
                    }
                    // A full refresh runs even when no entry was replaced.
                    viewModel.addressAdapter.notifyDataSetChanged()
                }
            })
        }
    }


    /**
     * Guarded by context because it can be called after the fragment has detached. A null model or
     * a null data list does nothing. Only the first photos_slider component is used.
     */
    fun showHomePage(model: ResponseListModel<JsonObject>?) {
        context?.let { context ->
            model?.data?.let {
                PrefsWriter.saveList(context, it, "home_page_api")
                val photoSliderModel = AppUtils.parseHomePages(it).find { h ->
                    h.type == ComponentType.photos_slider
                }

                photoSliderModel?.settings?.let { settings ->
                    val binding = binding as DeliveryBindingBase
                    // The slider is filled and decorated only while its adapter is empty, so
                    // repeat calls add no extra decorations. The "sides" design uses the smaller
                    // spacing, "boxed" uses the larger, and any other design adds none.
                    if (viewModel.sliderAdapter.items.size == 0) {
                        val spacing = c_2.o(binding.secondRecycler, 8f)
                        val subSpacing = c_2.o(binding.secondRecycler, 4f)
                        if (settings.design?.photosSliderDesign == Settings.PhotosSliderDesign.sides) {
                            binding.secondRecycler.addItemDecoration(
                                ProductSpacingDecoration(
                                    intArrayOf(0, 0, subSpacing, subSpacing)
                                )
                            )

                        } else if (settings.design?.photosSliderDesign == Settings.PhotosSliderDesign.boxed) {
                            binding.secondRecycler.addItemDecoration(
                                ProductSpacingDecoration(
                                    intArrayOf(0, 0, spacing, spacing)
                                )
                            )
                        }

                        settings.imagesUrl.apply {
                            sortByOrder()
                            viewModel.sliderAdapter.run {
                                // When the settings have no design value, the adapter keeps its
                                // current one.
                                sliderDesign = settings.design?.photosSliderDesign ?: sliderDesign
                                imageDimensionDesign = settings.design?.imageDimension ?: imageDimensionDesign

                                items.clear()
                                items.addAll(this@apply)
                                notifyDataSetChanged()
                            }
                        }
                    }

                    // The indicator is set up on every call, using the current slide count, even
                    // when the slider was already filled.
                    binding.pagerIndicator.setup(
                        binding.secondRecycler, viewModel.sliderAdapter.items.size, true
                    )
                }
            }
        }
    }

    fun showBranches(branches: ArrayList<BranchRestaurant>?) {
        // Booleans sort with true above false, so selected branches come first. The sort is stable
        // and happens in place, so [a false, b true, c false] becomes [b, a, c], and the list is
        // cached in that order.
        branches?.sortByDescending {  it.isSelected }
        branches?.let {
            // Unlike showHomePage, this uses requireContext, which throws if the fragment is
            // detached.
            PrefsWriter.saveList(requireContext(), it, "branches_api")
            viewModel.branchAdapter.items.clear()
            viewModel.branchAdapter.items.addAll(it)
            viewModel.branchAdapter.notifyDataSetChanged()
        }
    }

    fun showAddresses(addresses: ArrayList<BranchRestaurant>?) {
        // Addresses are ordered and cached the same way as branches, with the selected ones first.
        addresses?.sortByDescending {  it.isSelected }
        addresses?.let {
            PrefsWriter.saveList(requireContext(), it, "my_address_api")
            viewModel.addressAdapter.items.clear()
            viewModel.addressAdapter.items.addAll(it)
            viewModel.addressAdapter.notifyDataSetChanged()
        }
    }



    fun onListLoaded(list: ArrayList<*>?) {

    }

    override fun getViewModelClass(): Class<RestaurantBranchesViewModel> {
        return RestaurantBranchesViewModel::class.java
    }

    /**
     * The menu is inflated only if the cached about settings hold a ContactLinks entry with at
     * least one item. Otherwise the fragment shows no menu and does not call super.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        context?.let { context ->
            val aboutItems = PrefsWriter.getList(
                context,
                SettingAbout::class.java,
                "settings_about_api"
            )
            aboutItems?.find { it.type == SettingAbout.ContactType.ContactLinks }?.items?.takeIf { it.isNotEmpty() }?.let  {
                inflater.inflate(R.menu.profile_menu, menu)
                super.onCreateOptionsMenu(menu, inflater)

                getContext()?.let { menuContext ->
                    val doneMenuItem = menu.findItem(R.id.menu_save)
                    // The custom action view takes the place of the item's default view. Taps on
                    // it go to BranchClickListener with code 1 rather than to
                    // onOptionsItemSelected.
                    val nextIconView = ElmerioIcons(menuContext, null)
                    nextIconView.text = "\uee41"
                    nextIconView.gravity = Gravity.CENTER

                    // The value computed from 16f is used as left and right padding around the
                    // icon.
                    val nextIconSize = c_2.o(nextIconView, 16f)
                    nextIconView.textSize = 18f
                    nextIconView.setTextColor(AppSettingsHolder.getInstance().iconColor)
                    nextIconView.setPadding(nextIconSize, 0, nextIconSize, 0)
                    nextIconView.layoutParams = LayoutUtils.defaultLayoutParams()
                    nextIconView.setOnClickListener(BranchClickListener(1, this))
                    doneMenuItem.actionView = nextIconView

                }
            }
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions dispatch to onPermissionsDenied and to the
        // @AfterPermissionGranted(1000) method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onStart() {
        super.onStart()
        // The address list is redrawn on each start so selection changes made on other screens
        // show up.
        viewModel.addressAdapter.notifyDataSetChanged()
        // When w1_2.p() is false and the branch list has at most one child view, branches are
        // loaded again with status 2.
        if (w1_2.p().not() && (binding as DeliveryBindingBase).recyclerView.childCount <= 1) {
            viewModel.loadPage(this,2)
        }

        // callback may be null, in which case no SetLogo action is sent.
        callback?.onFragmentAction(FragmentFunctionType.SetLogo, null)
    }
}
