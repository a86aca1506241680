/*
 * Bottom sheet that shows a loyalty program passed in as JSON, with one tab and one pager page per
 * prize group. Prize taps go to a PrizeExchangeHandler. When the view model's cartLiveData emits,
 * the cart goes to onCartSelected and the sheet closes.
 */
package com.elmerio.controller.fragments.sub.loyaltyProgram

import com.nilecode.adelpharma.R
import androidx.databinding.DataBindingUtil
import android.content.DialogInterface
import androidx.viewbinding.ViewBinding
import app.observers.MultiObserver
import com.google.android.material.tabs.TabLayoutMediator
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.CartModel
import com.elmerio.model.LoyaltyProgram
import app.databinding.LoyaltyProgramBinding
import json.JsonUtils
import app.loyalty.BottomSheetShowListener
import app.loyalty.PrizeExchangeHandler
import app.loyalty.TabColorListener

class LoyaltyProgramBottomSheetFragment : NewBaseBottomSheetFragment<ViewBinding, LoyaltyProgramViewModel>() {

    @JvmField
    var onCartSelected: ((CartModel) -> Unit)? = null

    /**
     * Parsed on first access from the arg_loyalty_program JSON argument; it is null when the
     * arguments or that string are absent.
     */
    val loyaltyProgram: LoyaltyProgram? by lazy {
        arguments?.run {
            getString("arg_loyalty_program")?.let { JsonUtils.fromJson(LoyaltyProgram::class.java, it) }
        }
    }

    override fun createBinding(): ViewBinding = DataBindingUtil.inflate<LoyaltyProgramBinding>(layoutInflater, R.layout.bottom_sheet_fragment_loyalty_program, null, false).apply {
        lifecycleOwner = this@LoyaltyProgramBottomSheetFragment
    }

    override fun observeViewModel() {
        super.observeViewModel()
        (viewModel as LoyaltyProgramViewModel).loadingState.observe(this) {
        }
        (viewModel as LoyaltyProgramViewModel).cartLiveData.observe(this) {
            // With no onCartSelected set, a new cart only closes the sheet.
            onCartSelected?.invoke(it)
            dismiss()
        }

    }

    override fun initViews() {
        dialog?.setOnShowListener(BottomSheetShowListener())
        (binding as LoyaltyProgramBinding).viewModel = loyaltyProgram
        (binding as LoyaltyProgramBinding).tabLayout.addOnTabSelectedListener(TabColorListener((binding as LoyaltyProgramBinding).tabLayout))
        (binding as LoyaltyProgramBinding).tabLayout.setSelectedTabIndicatorColor(com.google.gson.internal.c_2.l())
        // Without a prizes list, no adapter or tab mediator is set, so the sheet shows no pages.
        loyaltyProgram?.prizes?.let {

            (binding as LoyaltyProgramBinding).viewPager.adapter =
                SelectPrizeAdapter(this, it).apply {
                    // SelectPrizeAdapter hands this to each page it creates, and recreated pages
                    // read it back from the adapter.
                    onPrizeSelected = PrizeExchangeHandler(this@LoyaltyProgramBottomSheetFragment)
                }
            (binding as LoyaltyProgramBinding).viewPager.offscreenPageLimit = 3
            (binding as LoyaltyProgramBinding).viewPager.isSaveEnabled = true
            (binding as LoyaltyProgramBinding).viewPager.isUserInputEnabled = false

            // This must come after the adapter is set, because attach reads the pager's adapter to
            // build the tabs.
            TabLayoutMediator((binding as LoyaltyProgramBinding).tabLayout, (binding as LoyaltyProgramBinding).viewPager, MultiObserver(2, this)).attach()
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun getViewModelClass() = LoyaltyProgramViewModel::class.java

}
