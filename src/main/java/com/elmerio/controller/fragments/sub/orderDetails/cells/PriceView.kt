/*
 * Shows one bill line of an order's details, with a label on the start side and a formatted amount
 * on the end side, over a divider background. Both text views are built in code and pinned with
 * constraints in init. bind fills them from a price or, when the price is null, from a tax whose
 * percent is added to the label.
 */
package com.elmerio.controller.fragments.sub.orderDetails.cells

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import utils.AppUtils
import app.view.util.LayoutUtils
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.components.order.Price
import com.elmerio.model.components.order.Tax

class PriceView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    companion object{
        const val ZERO_VALUE = 0
    }


    /**
     * Pinned to the parent's top, bottom and end in init, so the width this view takes decides
     * where the label must stop.
     */
    val amountView = TextView(context).apply {
        id = View.generateViewId()
        c_2.A(this, 0)
        setTextColor(Color.BLACK)
        layoutParams = LayoutUtils.constraintLayoutParams(2, 2, 0, 0, 12)
    }

    /**
     * Its start is tied to the parent and its end to the amount view's start, so it only gets the
     * room left beside the amount.
     */
    val labelView = TextView(context).apply {
        id = View.generateViewId()
        c_2.A(this, 0)
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        setTextColor(Color.BLACK)
        layoutParams = LayoutUtils.constraintLayoutParams(0, 0, 0, 0, 3)
    }

    init {
        addView(amountView)
        addView(labelView)
        setBackgroundResource(R.drawable.line_divider_without_background )

        LayoutUtils.connect(this, amountView.id, PARENT_ID, TOP, TOP)
        LayoutUtils.connect(this, amountView.id, PARENT_ID, BOTTOM, BOTTOM)
        LayoutUtils.connect(this, amountView.id, PARENT_ID, END, END)

        LayoutUtils.connect(this, labelView.id, PARENT_ID, TOP, TOP)
        LayoutUtils.connect(this, labelView.id, PARENT_ID, BOTTOM, BOTTOM)
        LayoutUtils.connect(this, labelView.id, PARENT_ID, START, START)
        // Ties the label's end to the amount's start, so the two views sit side by side instead of
        // overlapping.
        LayoutUtils.connect(this, labelView.id, amountView.id, END, START)
    }

    /**
     * The label is set first because the tax branch appends to it. For example, billName "VAT"
     * with a tax percent of 14.0 gives "VAT (% 14.0)", a null percent gives "VAT (% 0.0)", and the
     * amount then comes from tax.amount. When an amount is null, the amount text keeps its
     * previous value.
     */
    fun bind(price: Price?, billName:String?,tax:Tax?) {
        labelView.text=billName
        if (price!=null){

            price.amount?.toDouble()?.let {
                amountView.text = AppUtils.formatPrice(it, price.currency!!)

            }
        }
        else{
            labelView.text = labelView.text.toString() + " (% ${tax?.percent?:0.0})"
            tax!!.amount!!.let { price->
                price.amount?.toDouble()?.let {
                    amountView.text = AppUtils.formatPrice(it, price.currency!!)
                }
            }
        }

    }
}
