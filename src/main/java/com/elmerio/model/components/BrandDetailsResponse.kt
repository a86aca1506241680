package com.elmerio.model.components

import com.elmerio.model.ResponseListModel

/** A brand's page (GET brands/{brand_id}): a page of its products, and the brand itself. */
class BrandDetailsResponse(
    val brand: Brand? = null
) : ResponseListModel<Product>()
