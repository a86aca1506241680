/*
 * Runs three detail fetches in turn for one product and emits each non-null result as it arrives;
 * only the second fetch passes the variant and optionId 3.
 */
package app.repo

import androidx.lifecycle.LiveDataScope
import app.network.Resource

suspend fun LiveDataScope<Resource<ProductDetailsUiModel>>.createListOfRequestForProductDetails(
    repo: ProductsRequests,
    productId: Long,
    variantId: Int
) {

    repo.fetchDetails(request = 0, productId = productId)?.let { emit(it) }

    repo.fetchDetails(
        request = 2,
        productId = productId,
        variantId = variantId,
        optionId = 3
    )?.let { emit(it) }

    repo.fetchDetails(request = 10, productId = productId)?.let { emit(it) }
}
