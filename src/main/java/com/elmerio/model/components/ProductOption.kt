package com.elmerio.model.components

import com.elmerio.model.ImageModel
import com.elmerio.model.components.order.Price
import com.google.gson.annotations.SerializedName

/**
 * A product option (a size, a colour, a text to print …). type is a FieldsType name. An option
 * with a visibility condition shows only when value visibilityConditionValue of option
 * visibilityConditionOption is chosen. inputValues, inputField and imagesUrl hold the customer's
 * choice.
 */
data class ProductOption(
    val id: Long = 0,
    val name: String? = null,
    val description: String? = null,
    val type: String? = null,
    val required: Boolean? = null,
    val values: ArrayList<OptionValue>? = null,
    @SerializedName("has_condition") val hasCondition: HasConditionEnum? = null,
    @SerializedName("visibility_condition_option") val visibilityConditionOption: Long? = null,
    @SerializedName("visibility_condition_value") val visibilityConditionValue: Long? = null,
    @SerializedName("from_date_time") val fromDateTime: String? = null,
    @SerializedName("to_date_time") val toDateTime: String? = null
) {
    var inputValues: ArrayList<OptionValue> = arrayListOf()
    var inputField: String = ""
    internal var imagesUrl: ArrayList<ImageModel> = arrayListOf()

    /** Always: the option shows whatever else is chosen. */
    enum class HasConditionEnum { Always }

    /** One choice of an option; displayValue is a colour for colour options. */
    data class OptionValue(
        val id: Long? = null,
        val name: String? = null,
        val price: Price? = null,
        @SerializedName("display_value") val displayValue: String? = null,
        @SerializedName("image_url") val imageURL: String? = null,
        @SerializedName("is_selected") var isSelected: Boolean = false
    )
}
