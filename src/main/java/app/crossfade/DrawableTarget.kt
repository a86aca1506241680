/*
 * ImageTarget that also exposes its current drawable for transitions.
 */
package app.crossfade

import android.graphics.drawable.Drawable
import app.target.ImageTarget

interface DrawableTarget: ImageTarget {
  fun drawable(): Drawable
}
