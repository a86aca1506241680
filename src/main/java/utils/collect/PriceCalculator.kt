package utils.collect

import com.elmerio.model.SelectedOption
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductOption
import com.elmerio.model.enums.FieldsType

/**
 * Turns the options a user filled in into what the cart takes: one entry per option that holds a
 * choice, with the chosen value id (radio), the chosen value ids (checkbox) or the entered text,
 * date or image link (the other types). Options left empty are not sent.
 */
object PriceCalculator {

    @JvmStatic
    fun toSelectedOptions(options: List<ProductOption>): ArrayList<SelectedOption> {
        val selected = ArrayList<SelectedOption>()
        for (option in options) {
            when (option.type) {
                FieldsType.radio.name, FieldsType.checkbox.name -> {
                    val chosen = option.values.orEmpty().filter { it.isSelected }
                    if (chosen.isEmpty()) continue
                    val value: Any? =
                        if (option.type == FieldsType.radio.name) chosen.first().id else ArrayList(chosen.map { it.id })
                    selected.add(SelectedOption(option.id, value, option.name, chosen.joinToString(" , ") { it.name ?: "" }))
                }
                else -> if (option.inputField.isNotEmpty()) {
                    selected.add(SelectedOption(option.id, option.inputField, option.name, option.inputField))
                }
            }
        }
        return selected
    }

    /**
     * The total of [quantity] items of [product]: its sale price when it has a special price, else
     * its regular price, plus the prices of the option values chosen.
     */
    @JvmStatic
    fun calculate(product: Product, options: List<ProductOption>, quantity: Int): Double {
        val price = (if (product.hasSpecialPrice == true) product.salePrice else product.regularPrice)?.amount ?: 0.0
        val extra = options.sumOf { option ->
            option.values.orEmpty().filter { it.isSelected }.sumOf { it.price?.amount ?: 0.0 }
        }
        return (price + extra) * quantity
    }
}
