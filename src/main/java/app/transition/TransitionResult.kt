package app.transition

import android.graphics.drawable.Drawable

/** A fade from [start] to [end] over [durationMillis], as a transition hands it to its target. */
class TransitionResult(
    val start: Drawable?,
    val end: Drawable?,
    val scale: Int,
    val durationMillis: Int,
    val fadeStart: Boolean,
    val preferExactIntrinsicSize: Boolean
)
