package com.elmerio.model

import com.google.gson.annotations.SerializedName

/**
 * A restaurant branch, or a customer's delivery address (GET branches, GET address; prefs key
 * "get_current_branch"): isRestaurant tells them apart.
 */
data class BranchRestaurant(
    val id: Long? = null,
    val name: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    @SerializedName("is_restaurant") var isRestaurant: Boolean = false,
    @SerializedName("is_open") val isOpen: Boolean? = null,
    @SerializedName("closest_time") val closestTime: WorkingHour.Time? = null,
    @SerializedName("preparation_time") val preparationTime: String? = null,
    val formatted: Formatted? = null,
    @SerializedName("is_selected") var isSelected: Boolean? = null,
    val contacts: Contacts? = null,
    @SerializedName("working_hours") val workingHours: ArrayList<WorkingHour>? = null
) {
    data class Formatted(
        @SerializedName("address_one") val addressOne: String? = null
    )

    data class Contacts(
        val phone: String? = null,
        val telephone: String? = null,
        val whatsapp: String? = null
    )

    /** A day's name and its opening ranges. */
    data class WorkingHour(
        val name: String? = null,
        val times: ArrayList<Time>? = null
    ) {
        data class Time(
            val from: String? = null,
            val to: String? = null
        )
    }
}
