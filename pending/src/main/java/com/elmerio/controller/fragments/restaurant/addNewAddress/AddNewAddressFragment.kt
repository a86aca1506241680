package com.elmerio.controller.fragments.restaurant.addNewAddress

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.address.map.AddressFragmentCallback
import app.clicks2.ScreenClickListener
import app.databinding.MapBindingBase
import app.observers.CallbackDispatcher
import app.observers.MultiTypeListener
import app.ui.handlers.ClickHandler
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.AppSetting
import com.elmerio.model.BranchRestaurant
import com.elmerio.utils.BaseViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.nilecode.adelpharma.R
import json.JsonUtils
import utils.AppUtils

/**
 * Restaurant mode: the point of a delivery address on a map, new or (with a "branch" argument)
 * edited. The marker follows the camera's centre; the select button asks the address's name in
 * [AddAddressNameBottomSheetFragment] and saves it through SaveAddressAction. The marker is null
 * until the map is ready.
 */
class AddNewAddressFragment : NewBaseFragment<MapBindingBase, BaseViewModel>() {

    companion object {
        @JvmField
        val INIT_MARKER: Int = 0

        @JvmField
        val INITIAL_STATE: Int = 0
    }

    lateinit var appSetting: AppSetting

    /** The address being edited, as CommonHelpers.navigateToAddNewAddress hands it in; null for a new one. */
    val branch: BranchRestaurant? by lazy {
        arguments?.getString("branch")?.let { JsonUtils.fromJson(BranchRestaurant::class.java, it) }
    }

    /** Whether the location permission was granted before this screen opened. */
    val locationGranted: Boolean by lazy { arguments?.getBoolean("location_granted", false) ?: false }

    @JvmField
    var map: GoogleMap? = null

    @JvmField
    var marker: Marker? = null

    /** The point to show, kept until the map is ready. */
    @JvmField
    var location: LatLng? = null

    @JvmField
    var nameBottomSheet: AddAddressNameBottomSheetFragment? = null

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val autocompleteLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(3, this) as ActivityResultCallback<ActivityResult>)

    override fun inject(component: Any) {
        (component as AddressFragmentCallback).onAddressFragment(this)
    }

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun createBinding(): MapBindingBase =
        DataBindingUtil.inflate<MapBindingBase>(layoutInflater, R.layout.fragment_add_new_address, null, false).apply {
            lifecycleOwner = this@AddNewAddressFragment
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { onMapReady(it) }
    }

    override fun loadData() {
        binding.titleText.text = AppUtils.getTranslation("select_location", languageWords.mobileApp.strings)
        binding.titleText.setOnClickListener(ClickHandler(2, this))
        binding.root.findViewById<TextView>(R.id.search_view).run {
            text = AppUtils.getTranslation("search", languageWords.common.elements)
            setOnClickListener(ScreenClickListener(1, this@AddNewAddressFragment))
        }

        // An edited address starts at its own point.
        val branch = branch
        if (branch?.lat != null && branch.lng != null) {
            moveToLocation(branch.lat, branch.lng)
        }
    }

    @SuppressLint("MissingPermission")
    fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // The my-location layer follows the permission the branches screen asked for.
        googleMap.isMyLocationEnabled = locationGranted
        googleMap.setOnCameraMoveListener(MultiTypeListener(0, this))
        val target = location ?: googleMap.cameraPosition.target
        marker = googleMap.addMarker(MarkerOptions().position(target))
        location?.let { googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 14f)) }
    }

    /** Keeps the marker at the centre of the moving camera. */
    fun onMapCameraMoved() {
        map?.cameraPosition?.target?.let { marker?.position = it }
    }

    /** Centres the map and the marker on a chosen place. */
    fun moveToLocation(lat: Double, lng: Double) {
        val point = LatLng(lat, lng)
        location = point
        marker?.position = point
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 14f))
    }

    /** The device's location (MultiCallback's default case), shown as the starting point. */
    fun updateLocation(lat: Double, lng: Double) = moveToLocation(lat, lng)

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }
}
