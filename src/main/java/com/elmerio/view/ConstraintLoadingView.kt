/*
 * Wraps a FrameContainerBinding layout in a ConstraintLayout and gives its container to c_2.t,
 * with true from showLoading and false from hideLoading; show and hide only forward to those two.
 */
package com.elmerio.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.internal.c_2
import app.databinding.FrameContainerBinding
import app.view.util.LayoutUtils
import app.cart.ui.NoOpClickListener

open class ConstraintLoadingView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {

    var binding: FrameContainerBinding
    fun showLoading() {
        c_2.t(binding.container, true)
    }
    fun hideLoading() {
        c_2.t(binding.container, false)
    }
    fun show() = showLoading()
    fun hide() = hideLoading()

    init {
        val li = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!
        binding = FrameContainerBinding.inflate(li, this, false)
        layoutParams = LayoutUtils.constraintLayoutParams(1, 1)

        addView(binding.root)

        // Setting a click listener makes the container clickable, so touches that land on it are
        // handled there and do not fall through to views beneath.
        binding.container.setOnClickListener(NoOpClickListener())
    }
}
