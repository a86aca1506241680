package com.elmerio.controller.activities.search

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.internal.c_2
import com.elmerio.bases.BaseActivity
import analytics.LinearScrollListener
import app.databinding.SearchActivityBinding
import utils.toJson
import androidx.viewbinding.ViewBinding as BindingBase

class SearchActivity : BaseActivity() {

    override fun createBinding(): BindingBase {
        val binding = SearchActivityBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.languageWords = getLanguageWords()
        binding.viewModel = getViewModel<SearchViewModel>()
        return binding
    }

    override fun getViewModelClass() = SearchViewModel::class.java

    override fun observeViewModel() {
        super.observeViewModel()
        getViewModel<SearchViewModel>().products.observe(this) { products ->
            binding<SearchActivityBinding>().swipeRefresh.isRefreshing = false
            val adapter = getViewModel<SearchViewModel>().adapter
            // On success the view model replaces pagination with the server's, so page 1 marks the
            // first page of a query: old results are cleared, and later pages are appended.
            if (getViewModel<SearchViewModel>().pagination.currentPage == 1) {
                adapter.items.clear()
            }
            adapter.items.addAll(products)
            adapter.notifyDataSetChanged()
        }

        // Returns the chosen product as JSON under "product" to the calling screen and closes it.
        // A null product is ignored.
        getViewModel<SearchViewModel>().adapter.onItemClick = { product ->
            product?.let {
                setResult(Activity.RESULT_OK, Intent().apply { putExtra("product", it.toJson()) })
                finish()
            }
        }

    }

    override fun onViewReady() {

        binding<SearchActivityBinding>().icons.setOnClickListener {
            finish()
        }

        (binding<SearchActivityBinding>().rvProducts.layoutManager as LinearLayoutManager?)?.let {
            binding<SearchActivityBinding>().rvProducts.addOnScrollListener(
                object : LinearScrollListener(it, 10) {

                    // Both values are captured once, when the listener is created
                    override val isLoading: Boolean = getViewModel<SearchViewModel>().pagination.next == null

                    override val isLastPage: Boolean = getViewModel<SearchViewModel>().isLoading

                    // Further pages always use the text currently in the search field.
                    override fun loadMore() {
                        // Cleared by the view model once the request finishes, whether it succeeds
                        // or fails.
                        getViewModel<SearchViewModel>().isLoading = true
                        getViewModel<SearchViewModel>().getProducts(binding<SearchActivityBinding>().etSearch.text.toString())
                    }
                })
        }

        binding<SearchActivityBinding>().swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh only hides the spinner; it does not reload results.
            binding<SearchActivityBinding>().swipeRefresh.isRefreshing = false
        }
        binding<SearchActivityBinding>().etSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Every edit starts again from page 1, so the next response replaces the list.
                    getViewModel<SearchViewModel>().pagination.currentPage = 1
                    if (it.toString().isNotEmpty()) {
                        getViewModel<SearchViewModel>().getProducts(it.toString())
                        c_2.t(binding<SearchActivityBinding>().rvProducts, false)
                        c_2.t(binding<SearchActivityBinding>().emptyState, true)
                    } else {
                        // Empty text clears the list without sending a request. currentPage was
                        // just set to 1, so this check always passes.
                        val adapter = getViewModel<SearchViewModel>().adapter
                        if (getViewModel<SearchViewModel>().pagination.currentPage == 1) {
                            adapter.items.clear()
                        }
                        adapter.items.addAll(ArrayList())
                        adapter.notifyDataSetChanged()
                        c_2.t(binding<SearchActivityBinding>().emptyState, false)
                    }
                }
            }
        })
    }

    companion object {
        @JvmField
        val REQUEST_CODE_PRODUCT = 0
    }
}
