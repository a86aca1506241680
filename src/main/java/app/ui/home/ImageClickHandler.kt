/*
 * Passes a clicked image index on to ImageSliderView's click callback, if set.
 */
package app.ui.home

class ImageClickHandler(private val view: ImageSliderView) : (Int) -> Unit {
    override fun invoke(index: Int) {
        view.argOnImageSliderClick?.invoke(index)
    }
}
