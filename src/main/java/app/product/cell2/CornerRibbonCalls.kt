package app.product.cell2

import com.elmerio.widgets.CornerRibbonView

/**
 * The corner badge in the form the first cell calls it: the text and direction, drawn in a square
 * of ribbonSize pixels.
 */
fun CornerRibbonView.setRibbon(text: String?, isRtl: Boolean, ribbonSize: Float) {
    layoutParams?.let {
        it.width = ribbonSize.toInt()
        it.height = ribbonSize.toInt()
        layoutParams = it
    }
    setRibbonText(text, isRtl)
}
