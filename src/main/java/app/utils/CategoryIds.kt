package app.utils

import com.elmerio.model.StoreCategory

/** The id a category's products list is asked for: the text of its numeric id, as CategorySelectHandler sends it. */
fun StoreCategory.getCategoryId(): String? = numId?.toString()
