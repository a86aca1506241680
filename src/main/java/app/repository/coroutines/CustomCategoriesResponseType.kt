package app.repository.coroutines

import com.elmerio.model.CustomCategoriesModel
import com.elmerio.model.ResponseModel
import com.google.gson.reflect.TypeToken as TypeTokenBase

/**
 * Subclassed so that type passes ResponseModel<CustomCategoriesModel> with its argument to
 * Gson.fromJson.
 */
class CustomCategoriesResponseType : TypeTokenBase<ResponseModel<CustomCategoriesModel>>() {
}
