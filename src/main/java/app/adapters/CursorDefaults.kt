package app.adapters

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp

/** The cursor's width. */
internal val DefaultCursorThickness = 2.dp

/** The cursor's blink: shown for half a second, then hidden for half a second, repeated. */
internal val cursorAnimationSpec: AnimationSpec<Float> = infiniteRepeatable(
    animation = keyframes {
        durationMillis = 1000
        1f at 0
        1f at 499
        0f at 500
        0f at 999
    }
)

/** A text field's state that the cursor reads: the last layout of its text, once laid out. */
class TextFieldState {
    var layoutResult: State<TextLayoutResult>? = null
}
