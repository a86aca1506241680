/*
 * Holder for a category banner image. Its height is set from its width, at once if the view is
 * already laid out or after its next layout pass, and its corners follow the shared banner frame
 * setting of CategoriesFragment.design.
 */
package app.adapters2

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.model.CustomCategoriesModel
import app.databinding.ShapeableImageBinding
import app.view.util.LayoutUtils
import app.view.util.createLayoutParams

class CategoryBannerViewHolder(val binding: ShapeableImageBinding) : RecyclerView.ViewHolder(binding.root) {

    var onItemClick: ((CustomCategoriesModel.CategorySettings) -> Unit)? = null

    init {
        binding.avatarImage.apply {
            // Height is the width reduced by 56.25%, applied once the view has a width
            if (!ViewCompat.isLaidOut(this@apply) || isLayoutRequested) {
                // The width is still unknown here, so the height is set in the first layout
                // callback, once the view has a real width.
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            l: Int,
                            t: Int,
                            r: Int,
                            b: Int,
                            oldL: Int,
                            oldT: Int,
                            oldR: Int,
                            oldB: Int
                        ) {
                            // Removing the listener first makes the resize run only once, because
                            // setting layoutParams triggers another layout pass.
                            view.removeOnLayoutChangeListener(this)
                            this@apply.layoutParams = createLayoutParams(
                                1,
                                height = (this@apply.width - (0.5625F * this@apply.width)).toInt()
                            )
                        }
                    })
                } else {
                // The view is already laid out, so width is valid. For example, a width of 800
                // gives a height of 800 - 450 = 350.
                this@apply.layoutParams = createLayoutParams(
                    1,
                    height = (this@apply.width - (0.5625F * this@apply.width)).toInt()
                )
            }
            // When design is null or the frame type is anything other than Corner, the else branch
            // passes 0f for all four edges.
            when (CategoriesFragment.design?.selectedBannerFrameEdges) {
                    CustomCategoriesModel.FrameType.Corner -> {
                        com.google.gson.internal.c_2.q(this, 8F)
                            .also { dim -> com.google.gson.internal.c_2.D(this, dim, dim, dim, dim)  }
                    }
                    else -> com.google.gson.internal.c_2.D(this, 0f, 0f, 0f, 0f)
                }
        }
    }
}
