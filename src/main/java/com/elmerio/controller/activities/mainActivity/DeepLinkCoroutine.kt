package com.elmerio.controller.activities.mainActivity

import android.net.Uri
import app.repository.coroutines.DecodeIdSuspendLambda
import app.repository.coroutines.ToFlowJsonLambda
import app.ui.handlers.CartIdHandler
import app.ui.handlers.HideLoadingStateAction
import app.ui.handlers.ProductIdExtractor
import app.ui.handlers.ShowLoadingStateAction
import kotlinx.coroutines.flow.flow
import utils.AppUtils

/**
 * Opens what an outside link names in its last path segment: "p<id>" a product, "c<id>" a
 * category (either letter case). Any other value is an id the store decodes (decode-id) into the
 * product to open.
 */
fun MainActivity.openDeepLink(data: Uri) {
    val value = data.lastPathSegment
    if (value.isNullOrEmpty()) return
    val id = value.substring(1)
    val prefix = value[0].lowercaseChar()
    if (prefix == 'p' && AppUtils.isNumeric(id)) {
        getProductDetails(id.toLong())
    } else if (prefix == 'c' && AppUtils.isNumeric(id)) {
        openProductsCategory(categoryId = id.toLong())
    } else {
        val model = viewModel
        val repository = model.dataRepository
        val decode = DecodeIdSuspendLambda(repository, hashMapOf("id" to value))
        model.launchFlow(
            flow(ToFlowJsonLambda(decode::invoke, repository)::invoke),
            onStart = ShowLoadingStateAction(model),
            collector = ProductIdExtractor(CartIdHandler(true, this)),
            onComplete = HideLoadingStateAction(model)
        )
    }
}
