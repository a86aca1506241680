package com.elmerio.controller.fragments.sub.productDetails.subControllers

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CommentsBinding
import app.databinding.CommentsOffersBinding
import app.databinding.CommentsOffersBinding2
import app.productdetails.async.CommentsCallback
import app.productdetails.async.QuickCheckoutInflateListener
import app.productdetails.async.WishlistObserver
import app.repo.ProductsRequests
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.dialogs.ReportCommentDialog
import com.elmerio.model.AppSetting
import com.elmerio.model.appArchitecture.SchemaModel
import com.onesignal.w1_2
import com.elmerio.model.enums.FragmentFunctionType
import com.nilecode.adelpharma.R

/**
 * The lower part of the product details screen (fragment_comments_and_offers): the special offers
 * list, the quick-order block when the store has quick checkout, and the comments and related
 * products blocks, which ProductDetailsResponseHandler inflates from their stubs once the server's
 * answers arrive. It is created with the product's id under "product_id".
 */
class CommentsAndOffersFragment : NewBaseFragment<CommentsOffersBinding, CommentsAndOffersViewModel>() {

    companion object {
        @JvmField
        val DEFAULT_INDEX: Int = 0

        @JvmField
        val INIT_FLAG: Int = 0

        @JvmField
        val classInit: Int = 0
    }

    /** The case a `when` over the quick-order theme takes, by the theme's ordinal: 1 gray, 2 white, 3 theme. */
    object WhenMappings {
        @JvmField
        val `$SwitchMap$com$elmerio$model$AppSetting$QuickCheckoutTheme`: IntArray =
            IntArray(AppSetting.QuickCheckoutTheme.values().size) { it + 1 }
    }

    /** Injected with languageWords: the current language (its direction) and the store settings. */
    lateinit var currentLang: SchemaModel.Supported
    lateinit var settings: AppSetting

    @JvmField
    var commentsBinding: CommentsBinding? = null

    @JvmField
    var relatedProductsBinding: CommentsOffersBinding2? = null

    override fun inject(component: Any) {
        (component as CommentsCallback).accept(this)
    }

    override fun getViewModelClass() = CommentsAndOffersViewModel::class.java

    override fun createBinding(): CommentsOffersBinding =
        DataBindingUtil.inflate<CommentsOffersBinding>(layoutInflater, R.layout.fragment_comments_and_offers, null, false).apply {
            lifecycleOwner = this@CommentsAndOffersFragment
            setLanguageWords(languageWords)
        }

    override fun loadData() {
        binding.setViewModel(viewModel)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = viewModel.specialOffersAdapter
        settings.quickCheckout?.let { quickCheckout ->
            binding.quickCheckoutStub.viewStub?.let {
                it.setOnInflateListener(QuickCheckoutInflateListener(this, quickCheckout))
                it.inflate()
            }
        }
    }

    /** A listed comment's report icon: guests sign in first; a customer confirms, then ReportCommentAction reports it. */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.commentsAdapter.onReportClick = { id ->
            if (w1_2.p()) {
                callback?.onFragmentAction(FragmentFunctionType.OpenAuthActivity, null)
            } else {
                val dialog = ReportCommentDialog()
                dialog.onConfirm = ReportCommentAction(dialog, this, id)
                dialog.show(childFragmentManager, "ReportCommentDialog")
            }
        }
    }

    fun getProductId(): Long = arguments?.getLong("product_id", 0L) ?: 0L

    /** The sort a tag's product list opens with: none is chosen here, so the server's order. */
    fun getSelectedSort(): String? = null

    /** Adds the product to the favorites (request 12) or takes it out (13); guests sign in first. */
    fun toggleWishlistState(productId: Long, isSelected: Boolean) {
        if (w1_2.p()) {
            callback?.onFragmentAction(FragmentFunctionType.OpenAuthActivity, null)
            return
        }
        ProductsRequests().request(if (isSelected) 12 else 13, productId)
            .observe(viewLifecycleOwner, WishlistObserver(isSelected, this))
    }

    /** Shows [text] as the content of the listed comment [commentId]; an unlisted id changes nothing. */
    fun updateCommentText(commentId: Long, text: String?) {
        val adapter = viewModel.commentsAdapter
        val index = adapter.comments.indexOfFirst { it.id == commentId }
        if (index < 0) return
        adapter.comments[index] = adapter.comments[index].copy(content = text)
        adapter.notifyItemChanged(index)
    }
}
