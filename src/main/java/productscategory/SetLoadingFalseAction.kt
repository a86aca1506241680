package productscategory

import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel

/**
 * Posts false to the view model's loadingState; postValue allows calling this from any thread.
 */
class SetLoadingFalseAction(private val viewModel: ProductsCategoryViewModel) : (() -> Unit) {

    override fun invoke() {

        viewModel.loadingState.postValue(false)

    }
}
