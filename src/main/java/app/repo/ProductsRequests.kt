package app.repo

import androidx.lifecycle.liveData
import app.api.ProductApi
import app.base.BaseRequests
import app.network.Resource
import kotlinx.coroutines.Dispatchers
import status.ResponseStatus
import java.util.ArrayList

/**
 * The product calls that screens make themselves, one request code each. The code comes back as
 * the Resource's requestId, which the observers switch on:
 * 0 details, 2 comments, 4 brand products, 5 similar products, 6 search, 8 offers, 9 latest,
 * 10 special offers, 11 add a comment, 12 add to and 13 remove from favorites, 14 notify when
 * available, 15 most sold, 16 quick checkout, 17 a category's products, 19 the size guides,
 * 20 a tag's products, 21 the buy-as-gift data. Other codes send nothing.
 */
class ProductsRequests : BaseRequests<ProductApi>(ProductApi::class.java) {

    fun request(
        type: Int,
        productId: Long = 0L,
        keyword: String? = null,
        currentPage: Int = 1,
        brandId: String? = null,
        linkSlug: String? = null,
        perPage: Int = 10,
        comment: String? = null,
        sortBy: String? = null,
        code: String? = null,
        mobile: String? = null,
        email: String? = null,
        name: String? = null,
        products: ArrayList<Long>? = null,
        categoryId: Long = 0L,
        skuId: Long = 0L,
    ) = liveData<Resource<Any>>(Dispatchers.IO) {
        emit(Resource.loading(type))
        val sort = sortBy ?: ""
        val result = try {
            val data: Any? = when (type) {
                0 -> api.getProductDetails(productId)
                2 -> api.getProductCommentList(productId, currentPage, perPage)
                4 -> api.getBrandDetails(brandId ?: "", currentPage, perPage)
                5 -> api.getSimilarProducts(productId)
                // A scanned code is looked up as a search query.
                6 -> api.searchProducts(keyword ?: linkSlug ?: "", sort, currentPage, perPage)
                8 -> api.getOffers(sort, currentPage, perPage)
                9 -> api.getLatestProducts(sort, currentPage, perPage)
                10 -> api.getSpecialOffers(productId)
                11 -> api.addProductComment(productId, hashMapOf("comment" to (comment ?: "")))
                12 -> api.addFavorite(productId)
                13 -> api.removeFavorite(productId)
                14 -> api.notifyAvailability(productId, contactBody(code, mobile, email, name).apply {
                    if (skuId != 0L) put("sku_id", skuId)
                })
                15 -> api.getMostSoldProducts(sort, currentPage, perPage)
                16 -> api.quickCheckout(contactBody(code, mobile, email, name).apply {
                    put("products", products ?: arrayListOf<Long>())
                })
                17 -> api.getProductsByCategory(categoryId.toString(), sort, currentPage, perPage)
                19 -> api.getSizeGuides(productId)
                20 -> api.getProductTagItems(categoryId)
                21 -> api.getBuyAsGiftInfo(productId)
                else -> null
            }
            data?.let { Resource(ResponseStatus.SUCCESS, it, null, type) }
        } catch (e: Exception) {
            responseHandler.handleError(e, type)
        }
        if (result != null) emit(result)
        emit(Resource.finished(type))
    }

    /** The contact fields that were given; blank ones are left out. */
    private fun contactBody(code: String?, mobile: String?, email: String?, name: String?) =
        hashMapOf<String, Any>().apply {
            if (!code.isNullOrBlank()) put("country_code", code)
            if (!mobile.isNullOrBlank()) put("mobile", mobile)
            if (!email.isNullOrBlank()) put("email", email)
            if (!name.isNullOrBlank()) put("name", name)
        }
}
