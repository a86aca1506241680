package com.elmerio.model.components.enums

/** The kind of a home page component. */
enum class ComponentType {
    fixed_banner, photos_slider, square_photos, products_slider, fixed_products, ordered_products,
    promotion, special_offer_counter, store_features, testimonial, youtube
}
