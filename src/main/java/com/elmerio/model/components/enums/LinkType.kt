package com.elmerio.model.components.enums

/** Where a banner, photo or category link leads. */
enum class LinkType { product, category, brand, page, offers, external_link }
