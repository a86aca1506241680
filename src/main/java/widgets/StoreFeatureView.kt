/*
 * Builds a store feature card whose layout file depends on the design, then looks up four views by
 * shared ids, styles them and applies layout params. The lookups must follow inflation, since
 * every layout inflated here must supply main_view, tv_title, tv_body and tv_icon. setItem then
 * fills the icon, title and body from a StoreFeatures entry.
 */
package widgets

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.elmerio.model.components.Settings
import com.elmerio.widgets.ElmerioIcons
import utils.AppUtils
import utils.DrawableFactory
import app.view.util.LayoutUtils

class StoreFeatureView(context: Context, design: Settings.StoreFeatureDesign?) : ConstraintLayout(context) {


    lateinit var mainView: ConstraintLayout
    lateinit var tvTitle: TextView
    lateinit var tvBody: TextView
    lateinit var tvIcon: ElmerioIcons

    init {

        // Default params for every design except short, which replaces them with a value from the
        // second screen-size entry divided by 3.25, so 1080 becomes 332.
        var params = LayoutUtils.constraintLayoutParams(1, 2)
        when (design) {

            Settings.StoreFeatureDesign.horizontal -> {
                View.inflate(context, R.layout.cell_store_feature_center, this)
            }

            Settings.StoreFeatureDesign.detail -> {
                View.inflate(context, R.layout.cell_store_feature, this)
            }

            Settings.StoreFeatureDesign.short -> {
                params = LayoutUtils.constraintLayoutParams(
                    3, 2, (LayoutUtils.screenSize().second / 3.25).toInt(), 0, 0
                )
                View.inflate(context, R.layout.cell_store_feature_title, this)
            }

            else -> {
                View.inflate(context, R.layout.cell_store_feature, this)
            }
        }

        // These lookups assume a layout was inflated above. A null or unmatched design inflates
        // the detail layout.
        mainView = findViewById(R.id.main_view)
        tvTitle = findViewById(R.id.tv_title)
        tvBody = findViewById(R.id.tv_body)
        tvIcon = findViewById(R.id.tv_icon)


        // Background is built with color -1 and the value c_2.q derives from 8f, the same pattern
        // the other widgets use.
        mainView.background =
            DrawableFactory.roundDrawable(radius = c_2.q(this, 8f), color = -1)

        tvTitle.setTextColor(c_2.l())

        setLayoutParams(params)
    }


    internal fun setItem(data: Settings.StoreFeatures?) {
        data?.let {
            // A null icon sets the text to null instead of keeping the old one, while a null data
            // object leaves all three views unchanged.
            tvIcon.text = it.icon?.let { it1 -> AppUtils.iconFor(it1) }
            tvTitle.text = it.mainTitle
            tvBody.text = it.subTitle
        }
    }
}
