package orderdetails

import com.elmerio.model.components.order.ProductItem
import com.google.gson.reflect.TypeToken as TypeTokenBase

/**
 * Supplies the type passed to Gson for a single "radio" option value.
 */
class OptionValueType : TypeTokenBase<ProductItem.Option.Value>()
