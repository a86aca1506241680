/*
 * Returns true for photo items whose image is null or empty.
 */
package app.ui.home

import com.elmerio.model.components.Settings

internal object MissingImageFilter : (Settings.PhotoItem) -> Boolean {
    override fun invoke(item: Settings.PhotoItem): Boolean = item.image.isNullOrEmpty()
}
