/*
 * Shows a bottom sheet for entering a coupon code. It prefills the field from the "coupon"
 * argument, labels it from languageWords, and focuses the field with the keyboard open. Tapping
 * apply passes the field's current text to onCouponApplied, if one is set, and then dismisses the
 * sheet, so the caller must assign the callback before showing it.
 */
package com.elmerio.controller.fragments.main.cart

import androidx.viewbinding.ViewBinding
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.utils.BaseViewModel
import app.databinding.AddCouponBinding
import utils.createDrawable
import utils.AppUtils.getWord
import utils.showKeyboard

class AddCouponBottomSheetFragment : NewBaseBottomSheetFragment<ViewBinding, BaseViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = DEFAULT_INDEX
    }

    /**
     * Read lazily from the fragment arguments on first use in initViews; a missing bundle or key
     * leaves the field empty.
     */
    private val couponCode: String by lazy {
        arguments?.getString("coupon") ?: ""
    }
    @JvmField
    var onCouponApplied: ((String) -> Unit)? = null

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun createBinding(): ViewBinding {
        val binding =
            AddCouponBinding.inflate(layoutInflater).apply {
                fragment = this@AddCouponBottomSheetFragment
            }
        return binding
    }

    override fun initViews() {
        (binding as AddCouponBinding).etCoupon.setText(couponCode)
        (binding as AddCouponBinding).tvEnterCoupon.text = getWord("enter_coupon", languageWords.pages.checkout)
        (binding as AddCouponBinding).tvApply.apply {
            text = getWord("apply", languageWords.pages.checkout)
            background = createDrawable(
                padding = c_2.q(this, 8f),
                boxColor = c_2.g()
            )
            // The callback runs before dismiss, so the caller still receives the text as the sheet
            // closes. An empty field is passed on as an empty string.
            setOnClickListener {
                onCouponApplied?.invoke((binding as AddCouponBinding).etCoupon.text.toString())
                dismiss()
            }
        }
        (binding as AddCouponBinding).etCoupon.apply {
            background = createDrawable(
                padding = c_2.q(this, 8f),
                boxColor = c_2.h(R.color.lighter_border, this)
            )
            requestFocus()
            context.showKeyboard()
        }
    }
}
