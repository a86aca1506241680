package app.repository.coroutines

import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseModel
import com.google.gson.reflect.TypeToken as TypeTokenBase

/**
 * Subclassed so that type passes the full ResponseModel<OnAddItemToCart> generic type to
 * Gson.fromJson.
 */
class AddItemToCartResponseType : TypeTokenBase<ResponseModel<OnAddItemToCart>>() {
}
