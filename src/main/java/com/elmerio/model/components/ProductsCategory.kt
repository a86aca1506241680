package com.elmerio.model.components

import com.elmerio.model.ResponseListModel
import com.google.gson.annotations.SerializedName

/**
 * A page of a category's (or a tag's, or a search's) products, with the ways they can be sorted.
 */
class ProductsCategory(
    @SerializedName("sort_options") val sortOptions: ArrayList<SortOption>? = null,
    val tag: Tag? = null,
    val category: Category? = null
) : ResponseListModel<Product>() {
    /** The category the products belong to; pageTitle names the screen. */
    data class Category(
        @SerializedName("page_title") val pageTitle: String? = null
    )

    /** id is what the products request's sort_by takes. */
    data class SortOption(
        val id: String? = null,
        val name: String? = null
    )
}
