package com.elmerio.model

/** A point on the map. */
data class MapLocation(
    var lat: Double? = null,
    var lng: Double? = null
)
