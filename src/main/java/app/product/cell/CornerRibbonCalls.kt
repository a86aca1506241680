package app.product.cell

import app.product.cell2.setRibbon
import com.elmerio.widgets.CornerRibbonView

/** The corner badge as the product info cell shows it: the text, its direction and its size. */
fun CornerRibbonView.show(text: String?, isRtl: Boolean, size: Float) = setRibbon(text, isRtl, size)
