package app.adapters

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/** Shows the cursor at full alpha, then fades it out with [cursorAnimationSpec]. */
fun CursorBlinkContinuation(
    cursorAlpha: Animatable<Float, AnimationVector1D>
): suspend CoroutineScope.() -> Unit = {
    cursorAlpha.snapTo(1f)
    cursorAlpha.animateTo(targetValue = 0f, animationSpec = cursorAnimationSpec)
}
