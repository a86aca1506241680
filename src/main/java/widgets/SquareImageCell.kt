/*
 * Builds one cell of a square-images block by inflating its binding, sizing itself from the screen
 * width and the count and dimension designs, then showing one photo item. setItem loads the image
 * and decides whether the title appears. setRulesForTvTitle styles and constrains the title only
 * when it is shown, so its rules follow the design passed with each item rather than the
 * constructor designs.
 */
package widgets

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.gson.internal.c_2
import com.elmerio.model.components.Settings
import app.databinding.CellSquareImagesBinding
import utils.DrawableFactory
import app.view.util.LayoutUtils

class SquareImageCell(
    context: Context,
    design: Settings.ImageDimensionDesign?,
    countDesign: Settings.CountSquareImagesDesign?
) : ConstraintLayout(context) {


    /**
     * Inflated without attaching, and init adds the root afterwards. The cast followed by !!
     * throws if the context returns no layout inflater.
     */
    val binding: CellSquareImagesBinding = CellSquareImagesBinding.inflate(
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!,
        this,
        false
    )

    init {


        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // A horizontal design gives half the screen width whatever the count. Otherwise a single
        // image uses the full width and any other count, including null, uses width / 1.5, so 1080
        // gives 540, 1080 or 720.
        val ratioHeight = when (countDesign) {
            Settings.CountSquareImagesDesign.single -> {
                when (design) {
                    Settings.ImageDimensionDesign.horizontal -> screenWidth / 2
                    else -> (screenWidth / 1)
                }
            }
            else -> {
                when (design) {
                    Settings.ImageDimensionDesign.horizontal -> screenWidth / 2
                    else -> (screenWidth / 1.5).toInt()
                }
            }
        }

        val params = LayoutUtils.constraintLayoutParams(1, 3, 0, ratioHeight, 0)

        setLayoutParams(params)
        addView(binding.root)
        // The corner call targets the image inside the binding, not the cell itself.
        val radius = c_2.q(this, 8f)
        c_2.D(binding.rounderImage, radius, radius, radius, radius)
    }

    /**
     * Gives the title a fresh background drawable each call, then adds a vertical connection for
     * the container depending on design: title_up connects TOP to TOP and title_down connects
     * BOTTOM to BOTTOM.
     */
    private fun setRulesForTvTitle(design: Settings.SquareImagesDesign?) {

        val radius = c_2.q(this, 8f)
        val drawable = DrawableFactory.roundDrawable(color = -1)

        when (design) {
            Settings.SquareImagesDesign.title_up -> {
                // title_up places the radius in the last two arguments of c_2.j and title_down
                // places it in the first two.
                drawable.cornerRadii = c_2.j(0f, 0f, radius, radius)
                LayoutUtils.connect(
                    binding.mainView,
                    binding.container.id,
                    binding.mainView.id,
                    ConstraintSet.TOP,
                    ConstraintSet.TOP
                )
            }
            Settings.SquareImagesDesign.title_down -> {
                drawable.cornerRadii = c_2.j(radius, radius, 0f, 0f)
                LayoutUtils.connect(
                    binding.mainView,
                    binding.container.id,
                    binding.mainView.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.BOTTOM
                )
            }
            Settings.SquareImagesDesign.title_none -> {
                c_2.t(binding.tvTitle, true)
            }

            else -> {
            }
        }



        // The drawable is assigned for every design, and for title_none or null its cornerRadii
        // are left unchanged here.
        binding.tvTitle.background = drawable


        // START and END connections to mainView are added for every design, after any vertical
        // one.
        LayoutUtils.connect(
            binding.mainView,
            binding.tvTitle.id,
            binding.mainView.id,
            ConstraintSet.END,
            ConstraintSet.END
        )
        LayoutUtils.connect(
            binding.mainView,
            binding.tvTitle.id,
            binding.mainView.id,
            ConstraintSet.START,
            ConstraintSet.START
        )

    }


    fun setItem(data: Settings.PhotoItem?, design: Settings.SquareImagesDesign?) {
        data?.let { item ->
            item.image?.let {
                c_2.w(binding.rounderImage, it)
            }

            // The title shows only for a non-empty label and a design other than title_none. A
            // null item changes nothing, and a null image leaves whatever image the view already
            // had.
            if (item.link?.label != null && item.link?.label.isNullOrEmpty() == false && design != Settings.SquareImagesDesign.title_none) {
                setRulesForTvTitle(design)
                // Passes the opposite flag from the else branch below.
                c_2.t(binding.tvTitle, false)
                binding.tvTitle.text = item.link?.label
            } else {
                c_2.t(binding.tvTitle, true)
            }
        }

    }
}
