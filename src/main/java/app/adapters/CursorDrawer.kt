/*
 * Returns a draw block that first draws the field's own content, then draws a cursor line whose
 * alpha is the blink value clamped to 0..1; at alpha 0 only the content is drawn. The selection
 * start is mapped into transformed text before it is looked up in the current layout.
 */
package app.adapters

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/** draw cursor */

fun CursorDrawer(
    alpha: Animatable<Float, AnimationVector1D>,
    offsetMapping: OffsetMapping,
    textFieldValue: TextFieldValue,
    state: TextFieldState,
    cursorBrush: Brush
): ContentDrawScope.() -> Unit = {
    drawContent()
    val cursorAlpha = alpha.value.coerceIn(0f, 1f)
    if (cursorAlpha != 0f) {
        // Without a layout result the cursor rect is Rect.Zero.
        val cursorOffset = textFieldValue.selection.start.let {
            offsetMapping.originalToTransformed(it)
        }.let { transformedOffset ->
            state.layoutResult?.value?.getCursorRect(transformedOffset)
        } ?: Rect.Zero
        val cursorWidth = DefaultCursorThickness.toPx()
        // keep the cursor inside the drawing area.
        val newX = (cursorOffset.left + cursorWidth / 2)
            .coerceAtMost(size.width - cursorWidth / 2)
        // The line runs from the rect's top to its bottom at newX. Example: a width of 2 px and a
        // rect left of 100 in a 100 px area give 101, clamped to 99.
        val topLeft = Offset(newX, cursorOffset.top)
        val bottomLeft = Offset(newX, cursorOffset.bottom)
        drawLine(
            cursorBrush,
            topLeft,
            bottomLeft,
            cursorWidth,
            alpha = cursorAlpha
        )
    }
}
