/*
 * Loads categories by one of two routes picked from the requested type: Default observes a request
 * result and hands each resource to onResult, while every other type runs the repository's
 * custom-categories flow through launchFlow, collected by a handler that is given this view model.
 */
package com.elmerio.controller.fragments.main.categories

import androidx.lifecycle.LifecycleOwner
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.utils.BaseViewModel
import app.categories.CustomCategoriesResponseHandler
import utils.NetworkUtils
import app.repository.coroutines.DataRepository
import app.repo.CategoryRequests
import app.network.Resource

class CategoriesViewModel(private val repository: DataRepository, val dataSource: NetworkUtils) : BaseViewModel() {
    @JvmField
    var onResult: ((Resource<*>) -> Unit)? = null

    fun loadCategories(lifecycleOwner: LifecycleOwner, categoriesType: AppData.CategoriesType?) {
        // A null type counts as Default, so it takes the observed-request route.
        when(categoriesType ?: AppData.CategoriesType.Default) {
            AppData.CategoriesType.Default -> CategoryRequests().makeRequest(1).observe(lifecycleOwner) { resource ->
                onResult?.invoke(resource)
            }
            else -> launchFlow(
                flow = repository.customCategories(),
                collector = CustomCategoriesResponseHandler(this),
            )
        }
    }
}
