package com.elmerio.controller.fragments.sub.rating

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.databinding.EmptyStateBinding
import app.observers.ViewStateObserver
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.nilecode.adelpharma.R

/**
 * The orders to rate, each shown as rated or waiting; the list is fetched again on every start, so
 * an order rated in its details shows as rated on return. A tap opens the order's rating details.
 */
class RatingFragment : NewBaseFragment<ViewBinding, RatingViewModel>() {

    override fun createBinding(): ViewBinding =
        DataBindingUtil.inflate<EmptyStateBinding>(layoutInflater, R.layout.fragment_rating, null, false).apply {
            lifecycleOwner = this@RatingFragment
            setWords(languageWords)
        }

    override fun getViewModelClass() = RatingViewModel::class.java

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.orderRatings.observe(this, ViewStateObserver(3, this))
    }

    override fun loadData() {
        val binding = binding as EmptyStateBinding
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = viewModel.adapter
        viewModel.adapter.onItemClick = { rating ->
            rating.realId?.let { (activity as? MainActivity)?.openRatingDetails(it) }
        }
        viewModel.onRatingResult = { loading, _ -> binding.refreshLayout.isRefreshing = loading }
        binding.refreshLayout.setOnRefreshListener { viewModel.fetchRatings(this) }
    }

    override fun onStart() {
        super.onStart()
        viewModel.fetchRatings(this)
    }
}
