/*
 * Selector row view that inflates its layout into itself, applies constraint layout params and
 * fills the arrow icon with a glyph from AppUtils.iconText.
 */
package app.ui.selector

import android.content.Context
import android.widget.RelativeLayout
import com.nilecode.adelpharma.R
import com.elmerio.view.commonViews.ArrowIcon
import app.view.util.LayoutUtils
import utils.AppUtils

class LanguageCell(context: Context) : RelativeLayout(context) {

    init {
        inflate(context, R.layout.cell_landuage, this)
        layoutParams = LayoutUtils.constraintLayoutParams(1, 2, 0, 0, 12)
        findViewById<ArrowIcon>(R.id.tv_arrow_icon).text = AppUtils.iconText(60002)
    }

}
