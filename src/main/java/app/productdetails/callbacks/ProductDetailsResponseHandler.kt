/*
 * Routes each Resource for the product details screen first by its status and then by its
 * requestId. Successful results are written into the view model's productDetails, pushed to the
 * child info and comments-and-offers fragments, and passed to
 * ProductDetailsNavigator.updateProductDetails. The product branch (id 0) starts the
 * related-products request with id 5, which the 5 branch handles, so that branch depends on the
 * first. Stubs are inflated on the first delivery, while adapter click handlers and items are set
 * again on every delivery. Errors raise a failure toast, and loading and finished toggle the
 * loader for two ids only.
 */
package app.productdetails.callbacks

import android.os.Handler
import app.adapters3.ProductInsertTask
import app.callbacks.FragmentObserver
import app.helpers.ProductDetailsNavigator
import app.network.Resource
import status.ResponseStatus
import app.productdetails.async.CommentsInflateListener
import app.productdetails.async.EmptyOfferPredicate
import app.productdetails.async.OfferAddToCartHandler
import app.productdetails.async.NotifyMeSheetHandler
import app.productdetails.async.ProductClickHandler
import app.productdetails.async.CommentTagClickHandler
import app.productdetails.async.CommentToggleHandler
import app.productdetails.async.NotifyMeHandler
import app.productdetails.async.ProductOpenHandler
import app.productdetails.async.ProductToggleHandler
import app.productdetails.async.CommentsViewInflateListener
import app.repo.ProductsRequests
import com.google.gson.internal.c_2
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.Comment
import com.elmerio.model.components.HomeSpecialProduct
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType

/**
 * Handles the responses of the product details screen requests:
 * product details, comments, related products, special offers and availability notification.
 */
class ProductDetailsResponseHandler(
    private val fragment: ProductDetailsFragment
) : Function1<Resource<*>, Unit> {

    /**
     * Statuses other than the four handled ones fall into the empty else and are ignored.
     */
    override fun invoke(theResponse: Resource<*>) {
        when (theResponse.status) {
            ResponseStatus.SUCCESS -> handleSuccess(theResponse)
            ResponseStatus.ERROR -> handleError(theResponse)
            ResponseStatus.LOADING -> handleLoading(theResponse)
            ResponseStatus.FINISHED -> handleFinished(theResponse)
            else -> {}
        }
    }

    private fun handleSuccess(response: Resource<*>) {
        when (response.requestId) {
            0 -> {
                // The product is read from the ResponseModel wrapper; a null response or payload
                // stores null, and updateAvailability then gets false and a null notify feature.
                fragment.viewModel.productDetails = (response.data as ResponseModel<*>?)?.data as ProductDetails?
                fragment.updateAvailability(
                    fragment.viewModel.productDetails?.isAvailableForProductDetails == true,
                    fragment.viewModel.productDetails?.features?.availabilityNotify
                )
                val productInfoFragment = fragment.productInfoFragment
                val details = (response.data as ResponseModel<*>?)?.data as ProductDetails?
                if (details != null) {
                    productInfoFragment.productDetails = details
                    productInfoFragment.inflateOptionalViews(details)
                }

                // Called whether or not the payload was null, so a null product is passed on as
                // well.
                ProductDetailsNavigator.updateProductDetails(fragment, fragment.viewModel.productDetails)

                // Load the related products only when the product enables them
                val showYouMayLike = fragment.viewModel.productDetails?.features?.showYouMayLike == true
                // A product without an id skips the request even when showYouMayLike is true; the
                // request uses id 5, the id the 5 branch below handles.
                if (showYouMayLike) fragment.viewModel.productDetails?.id?.let {
                    ProductsRequests()
                        .request(5, it.toLong())
                        .observe(fragment.viewLifecycleOwner, FragmentObserver(2, fragment.viewModel))
                }
            }
            2 -> {
                // Comments are stored on the product; if productDetails is null the assignment is
                // skipped, yet the comment views below are still filled.
                val data = (response.data as ResponseListModel<Comment>?)?.data
                fragment.viewModel.productDetails?.comments = data
                ProductDetailsNavigator.updateProductDetails(fragment, fragment.viewModel.productDetails)
                val commentsAndOffers = fragment.commentsAndOffersFragment
                // A ViewStub has a parent only until it is inflated, so this block runs on the
                // first comments response, and the listener is set before inflate() so it sees
                // that inflation.
                if (commentsAndOffers.binding.commentsStub.viewStub?.parent != null) {
                    commentsAndOffers.binding.commentsStub.viewStub?.setOnInflateListener(
                        CommentsViewInflateListener(commentsAndOffers, data)
                    )
                    commentsAndOffers.binding.commentsStub.viewStub?.inflate()
                }
                val commentBinding = commentsAndOffers.commentsBinding
                commentBinding?.let {
                    // True only for a delivered empty list: a null list gives false, so null and
                    // empty data pass different flags to the c_2.t calls.
                    val isEmpty = data != null && data.isEmpty()
                    commentBinding.viewSendComment.setData(false)
                    c_2.t(commentBinding.rvComment, isEmpty)
                    c_2.t(commentBinding.tvSectionTitle, isEmpty)
                    // A null list counts as size 0; for example, 2 comments give 2 < 3, which is
                    // true, and 3 comments give false.
                    c_2.t(commentBinding.tvShowAll, (data ?: ArrayList()).size < 3)
                }
                val commentsAdapter = commentsAndOffers.viewModel.commentsAdapter
                // The adapter always gets a list, an empty one when data is null, and the feedback
                // flag defaults to false when the setting is null.
                commentsAdapter.updateComments(
                    data ?: ArrayList(),
                    1,
                    commentsAndOffers.languageWords,
                    commentsAndOffers.currentLang.rtl,
                    commentsAndOffers.settings.isFeedbackReportingEnabled ?: false
                )
            }
            5 -> {
                val data = (response.data as ResponseListModel<Product>?)?.data
                val commentsAndOffers = fragment.commentsAndOffersFragment
                // The same one-time stub inflation as the comments branch, here for the related
                // products section.
                if (commentsAndOffers.binding.relatedProductsStub.viewStub?.parent != null) {
                    commentsAndOffers.binding.relatedProductsStub.viewStub?.setOnInflateListener(
                        CommentsInflateListener(commentsAndOffers)
                    )
                    commentsAndOffers.binding.relatedProductsStub.viewStub?.inflate()
                }
                // The four click handlers are reassigned on every response, so each delivery
                // rebinds them to the current comments-and-offers fragment.
                commentsAndOffers.viewModel.relatedProductsAdapter.onAddToCartClick = OfferAddToCartHandler(commentsAndOffers)
                commentsAndOffers.viewModel.relatedProductsAdapter.onNotifyMeClick = NotifyMeHandler(commentsAndOffers)
                commentsAndOffers.viewModel.relatedProductsAdapter.onLikeClick = ProductToggleHandler(commentsAndOffers)
                commentsAndOffers.viewModel.relatedProductsAdapter.onProductClick = ProductOpenHandler(commentsAndOffers)
                val relatedProductsAdapter = commentsAndOffers.viewModel.relatedProductsAdapter
                val list = data ?: ArrayList()
                // The adapter is emptied and redrawn at once; the new list is handed to
                // ProductInsertTask, which is posted 500 ms later on the looper of the thread that
                // creates the Handler.
                relatedProductsAdapter.items.clear()
                relatedProductsAdapter.notifyDataSetChanged()
                Handler().postDelayed(ProductInsertTask(list, relatedProductsAdapter), 500L)
                commentsAndOffers.relatedProductsBinding?.tvSectionTitle?.let {
                    // This only runs once the section binding exists; the flag is true for a null
                    // or empty list.
                    c_2.t(it, data.isNullOrEmpty())
                }
            }
            10 -> {
                val data = (response.data as ResponseListModel<HomeSpecialProduct>?)?.data
                // A null offer list still overwrites specialOffer and re-renders, but it leaves
                // the adapter's listeners and items as they were.
                fragment.viewModel.productDetails?.specialOffer = data
                ProductDetailsNavigator.updateProductDetails(fragment, fragment.viewModel.productDetails)
                val commentsAndOffers = fragment.commentsAndOffersFragment
                if (data != null) {
                    commentsAndOffers.viewModel.specialOffersAdapter.onLikeClick = CommentToggleHandler(commentsAndOffers)
                    commentsAndOffers.viewModel.specialOffersAdapter.onNotifyMeClick = NotifyMeSheetHandler(commentsAndOffers)
                    commentsAndOffers.viewModel.specialOffersAdapter.onProductClick = ProductClickHandler(commentsAndOffers)
                    commentsAndOffers.viewModel.specialOffersAdapter.onTagClick = CommentTagClickHandler(commentsAndOffers)
                    commentsAndOffers.viewModel.specialOffersAdapter.onAddToCartClick = OfferAddToCartHandler(commentsAndOffers)
                    // Entries matching EmptyOfferPredicate are removed from data in place before
                    // it fills the adapter.
                    data.removeAll(EmptyOfferPredicate)
                    val specialOffersAdapter = commentsAndOffers.viewModel.specialOffersAdapter
                    specialOffersAdapter.items.clear()
                    // Items are replaced wholesale: cleared, filled with the filtered list, then
                    // redrawn with one full notifyDataSetChanged.
                    specialOffersAdapter.items.addAll(data)
                    specialOffersAdapter.notifyDataSetChanged()
                }
            }
            14 -> {
                // The toast text comes from the localized products page under
                // notify_availability_success, and ProductDetailsNavigator.refresh runs afterwards
                // for the fragment.
                fragment.callback?.onFragmentAction(
                    FragmentFunctionType.ShowElmerioSuccessToast,
                    fragment.languageWords.pages.products["notify_availability_success"]
                )
                ProductDetailsNavigator.refresh(fragment)
            }
            else -> {}
        }
    }

    private fun handleError(response: Resource<*>) {
        // Messages come from the BaseModel error; a null payload or null error passes null to the
        // toast action.
        val messages = (response.data as BaseModel?)?.error?.arrayErrorMessages
        fragment.callback?.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, messages)
    }

    private fun handleLoading(response: Resource<*>) {
        when (response.requestId) {
            // Only requests 3 and 14 show the loader, and handleFinished hides it for the same two
            // ids, so each show has a matching hide.
            3, 14 -> fragment.binding.loader.showLoading()
            else -> {}
        }
    }

    private fun handleFinished(response: Resource<*>) {
        when (response.requestId) {
            3, 14 -> fragment.binding.loader.hideLoading()
            else -> {}
        }
    }
}
