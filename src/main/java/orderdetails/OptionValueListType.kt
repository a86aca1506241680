package orderdetails

import com.elmerio.model.components.order.ProductItem
import java.util.ArrayList
import com.google.gson.reflect.TypeToken as TypeTokenBase

/**
 * Supplies the type passed to Gson for the list of "checkbox" option values.
 */
class OptionValueListType : TypeTokenBase<ArrayList<ProductItem.Option.Value>>()
