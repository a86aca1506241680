/*
 * Lets the user search products by typing, shows the paged results in a list and returns the
 * tapped product as JSON to the calling activity. Each text change resets paging to page one and
 * asks the view model for results. Scrolling near the end moves to the next page and asks again
 * with the current text. The view model's products event drives the list: page one replaces the
 * adapter's contents and later pages are appended.
 */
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
import androidx.databinding.DataBindingUtil
import com.nilecode.adelpharma.R

class SearchActivity : BaseActivity<SearchActivityBinding, SearchViewModel>() {

    override fun createBinding(): SearchActivityBinding {
        val binding = DataBindingUtil.inflate<SearchActivityBinding>(layoutInflater, R.layout.activity_search, null, false)
        // The binding needs a lifecycle owner so that the LiveData values bound in the layout
        // update the views.
        binding.lifecycleOwner = this
        binding.setLanguageWords(languageWords)
        binding.setViewModel(viewModel)
        return binding
    }

    override fun getViewModelClass() = SearchViewModel::class.java

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.products.observe(this) { products ->
            binding.swipeRefresh.isRefreshing = false
            val adapter = viewModel.adapter
            // Page one means a new query, so old rows are dropped; for example, a second page of
            // 10 after a first page of 10 leaves 20 rows.
            if (viewModel.pagination.currentPage == 1) {
                adapter.products.clear()
            }
            adapter.products.addAll(products)
            adapter.notifyDataSetChanged()
        }

        viewModel.adapter.onItemClick = { product ->
            product?.let {
                // The caller reads the chosen product from the "product" extra; tapping a null
                // item does nothing and keeps the screen open.
                setResult(Activity.RESULT_OK, Intent().apply { putExtra("product", it.toJson()) })
                finish()
            }
        }

    }

    override fun onViewReady() {

        binding.icons.setOnClickListener {
            finish()
        }

        (binding.recyclerView.layoutManager as LinearLayoutManager?)?.let {
            binding.recyclerView.addOnScrollListener(
                object : LinearScrollListener(it, 10) {

                    override fun isLoading(): Boolean = viewModel.pagination.next == null

                    override fun isLastPage(): Boolean = viewModel.isLoading

                    override fun loadMore() {
                        // The view model sets this back to false once the response, success or
                        // failure, has been handled.
                        viewModel.isLoading = true
                        // The server's paging names the page just shown, so the next one is asked
                        // for, as the other lists do.
                        viewModel.pagination.currentPage += 1
                        viewModel.getProducts(binding.searchInput.text.toString())
                    }
                })
        }

        // Pulling to refresh only stops the spinner and sends no new request.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Any edit starts again from page one, so the next response replaces the list
                    // rather than appending to it.
                    viewModel.pagination.currentPage = 1
                    if (it.toString().isNotEmpty()) {
                        viewModel.getProducts(it.toString())
                        c_2.t(binding.recyclerView, false)
                        c_2.t(binding.emptyState, true)
                    } else {
                        val adapter = viewModel.adapter
                        if (viewModel.pagination.currentPage == 1) {
                            adapter.products.clear()
                        }
                        adapter.products.addAll(ArrayList())
                        adapter.notifyDataSetChanged()
                        c_2.t(binding.emptyState, false)
                    }
                }
            }
        })
    }

    companion object {
        @JvmField
        val REQUEST_CODE_PRODUCT = 0

        @JvmField
        val CLASS_INIT = 0
    }
}
