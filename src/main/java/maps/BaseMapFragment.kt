/*
 * Base activity that holds a GoogleMap, tracks location access and keeps a marker at the map's
 * camera center. Location permission goes through EasyPermissions. Each grant path calls
 * setLocationEnabled(true) and then onLocationReady, and a denial calls setLocationEnabled(false),
 * so subclasses decide what these calls do. onMapReady stores the map and applies the
 * locationEnabled field as it is at that moment.
 */
package maps

import android.Manifest
import android.annotation.SuppressLint
import app.observers.UniqueDeviceActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.nilecode.adelpharma.R
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

/**
 * Base for activities with a GoogleMap that wants the user location and needs a permission
 * callback.
 */
abstract class BaseMapFragment : UniqueDeviceActivity(),
    EasyPermissions.PermissionCallbacks, OnMapReadyCallback {
    @JvmField
    var map: GoogleMap? = null

    /**
     * The setter gets another JVM name so it does not clash with the abstract
     * setLocationEnabled(Boolean), which would otherwise have the same JVM signature.
     */
    @set:JvmName("assignLocationEnabled")
    var locationEnabled = false
    /**
     * After each updateCurrentMarker call, previousMarker and currentMarker refer to the same
     * marker.
     */
    var previousMarker: Marker? = null
    var currentMarker: Marker? = null

    // Permissions denied.
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        setLocationEnabled(false)
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        googleMap.uiSettings?.run {
            isMapToolbarEnabled = true
        }

        // The my-location layer reads locationEnabled only here, so later changes to the field are
        // not applied to the map.
        map?.isMyLocationEnabled = locationEnabled
    }

    /** Called with whether the location permission is granted. */
    abstract fun setLocationEnabled(locationEnabled: Boolean)

    /** Called when permission is granted. */
    abstract fun onLocationReady()

    /**
     * The annotation's code 1000 matches the request code below, so EasyPermissions calls this
     * method again once all requested permissions are granted.
     */
    @AfterPermissionGranted(1000)
    internal fun getLocationPermissions() {
        val perms = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (EasyPermissions.hasPermissions(this, *perms)) {
            setLocationEnabled(true)
            onLocationReady()
        } else {
            // Dialog texts come from languageWords; the builder falls back to the library's
            // bundled strings when a key is missing.
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(this, 1000, *perms)
                    .setRationale(languageWords.mobileApp.strings["location_rationale"])
                    .setPositiveButtonText(languageWords.common.elements["ok"])
                    .setNegativeButtonText(languageWords.common.elements["cancel"])
                    .build()
            )
        }
    }

    // Permissions granted.
    override fun onPermissionsGranted(requestCode: Int, list: List<String>) {
        setLocationEnabled(true)
        onLocationReady()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    /**
     * Drops a default marker at the camera's center and removes the marker placed by the previous
     * call, so only one such marker remains. Before the map is ready the target is null and
     * nothing happens.
     */
    fun updateCurrentMarker() {
        val location = map?.cameraPosition?.target

        if (location != null) {
            currentMarker = map?.addMarker(
                MarkerOptions()
                    .position(LatLng(location.latitude, location.longitude))
                    .icon(BitmapDescriptorFactory.defaultMarker())
            )

            if (previousMarker != null) {
                previousMarker!!.remove()
            }

            previousMarker = currentMarker
        }
    }
}
