package com.elmerio.controller.activities

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.databinding.MapBinding
import com.elmerio.model.AppSetting
import com.elmerio.model.MapLocation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.nilecode.adelpharma.R
import maps.BaseMapFragment
import maps.MapInjector

/**
 * A map on which the customer picks a point: it opens at the point held in locationData, or else
 * at the device's last known location, and keeps a marker at the camera's target.
 */
class MapActivity : BaseMapFragment() {

    lateinit var settings: AppSetting

    /** The point the map opens at, when one is known. */
    @JvmField
    val locationData = MutableLiveData<MapLocation>()

    private var binding: MapBinding? = null

    override fun injectOnce() {
        if (!injected) {
            injected = true
            (generatedComponent() as MapInjector).injectMapActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<MapBinding>(this, R.layout.activity_map).also {
            it.mapView.onCreate(savedInstanceState)
            it.mapView.getMapAsync(this)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        googleMap.setOnCameraIdleListener { refreshMap() }
        val point = locationData.value
        if (point?.lat != null && point.lng != null) moveCamera(point.lat!!, point.lng!!, 14f)
        getLocationPermissions()
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onPause() {
        binding?.mapView?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding?.mapView?.onDestroy()
        super.onDestroy()
    }

    @SuppressLint("MissingPermission")
    override fun setLocationEnabled(locationEnabled: Boolean) {
        this.locationEnabled = locationEnabled
        map?.isMyLocationEnabled = locationEnabled
    }

    /**
     * Marks the camera's target. The device's own fix reaches the map through MultiCallback kind
     * 2, which stays out of the build with the in-app messaging code it also serves.
     */
    override fun onLocationReady() = refreshMap()

    fun moveCamera(latitude: Double, longitude: Double, zoom: Float) {
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoom))
    }

    /** Puts the marker at the camera's target. */
    fun refreshMap() = updateCurrentMarker()
}
