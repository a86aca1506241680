/*
 * Bottom sheet that lists the order actions passed in its arguments and reports the tapped one
 * through a callback. The list is read lazily from the "actions_list" argument. initViews gives
 * the callback and a copy of that list to the adapter, then attaches the adapter, with a divider,
 * to the layout's recycler view.
 */
package com.elmerio.controller.fragments.sub.orderDetails.orderOptions

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBinding as BindingBase
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.WordsTextBinding
import app.orders.details.ActionOrderDetails
import app.ui.orderoptions.ActionOptionsAdapter
import com.nilecode.adelpharma.R
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.utils.BaseViewModel

class OrderOptionsBottomSheetFragment : NewBaseBottomSheetFragment<BindingBase, BaseViewModel>() {
    /**
     * Resolved on first use, so the arguments must be set by then; a missing or null entry gives
     * an empty list.
     */
    val actions: ArrayList<ActionOrderDetails> by lazy { arguments?.getSerializable("actions_list") as ArrayList<ActionOrderDetails>? ?: arrayListOf() }

    val adapter: ActionOptionsAdapter = ActionOptionsAdapter().apply {
        setHasStableIds(true)
    }

    /**
     * Must be assigned before initViews runs, because its current value is copied into the adapter
     * there and later assignments do not reach the adapter.
     */
    var onActionSelected: ((action: ActionOrderDetails) -> Unit)? = null

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun createBinding(): BindingBase = DataBindingUtil.inflate<WordsTextBinding>(
        layoutInflater, R.layout.bottom_sheet_fragment_order_options, null, false
    ).apply {
        lifecycleOwner = this@OrderOptionsBottomSheetFragment
        setWords(languageWords)
    }

    override fun initViews() {
        adapter.onItemClick = onActionSelected
        val list = actions.toList()
        // The adapter's items are replaced as a whole and the full list is redrawn.
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()
        (binding as WordsTextBinding).recyclerView.apply {
            val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                ContextCompat.getDrawable(context, R.drawable.line_divider_settings)!!.let {
                    setDrawable(it)
                }
            }
            addItemDecoration(itemDecoration)
            // The qualified this is needed because inside apply, adapter alone would name the
            // recycler view's own property.
            adapter = this@OrderOptionsBottomSheetFragment.adapter
        }
    }
}
