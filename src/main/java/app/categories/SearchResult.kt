/*
 * View event that carries the list of products found by a search.
 */
package app.categories

import app.observers.ViewEvent
import com.elmerio.model.components.Product

data class SearchResult(val products: ArrayList<Product>) : ViewEvent()
