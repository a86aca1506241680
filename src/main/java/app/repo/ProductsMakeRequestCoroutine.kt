/*
 * Forwards a product listing query to fetchProducts and brackets its result with loading and
 * finished Resources tagged by the request code.
 */
package app.repo

import androidx.lifecycle.LiveDataScope
import app.network.Resource

suspend fun LiveDataScope<Resource<ProductsResponseModel>>.makeRequest(
    request: Int,
    limit: Int,
    pageNumber: Int,
    storeId: Long,
    minPrice: Long = 0L,
    maxPrice: Long = 0L,
    repo: ProductsRequests,
    keyword: String? = "",
    brandIds: String? = "",
    colorIds: String? = "",
    sizeIds: String? = "",
    stockStatus: String? = "",
    productType: String? = "",
    status: String? = "",
    tags: String? = "",
    isFeatured: String? = "",
    options: ArrayList<Long>? = null,
) {

    emit(Resource.loading(request))

    // The arguments are positional, and many neighbours share a type, so reordering this list or
    // the parameters of fetchProducts would swap filters without a compile error.
    val res = repo.fetchProducts(
        request,
        limit,
        pageNumber,
        storeId,
        minPrice,
        maxPrice,
        keyword,
        brandIds,
        colorIds,
        sizeIds,
        stockStatus,
        productType,
        status,
        tags,
        isFeatured,
        options
    )

    res?.let {

        emit(it)
    }

    emit(Resource.finished(request))

}
