/*
 * Draws a single glyph from the sallaicons font asset, chosen by its code point. The glyph is
 * centred horizontally within the drawable's bounds, in the colour and text size given at
 * construction.
 */
package app.ui.listeners

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable

class IconDrawable(context: Context, private val iconCode: Int, color: Int, textSize: Float) : Drawable() {

    private val paint: Paint = Paint()

    init {
        paint.textSize = textSize
        paint.typeface = Typeface.create(Typeface.createFromAsset(
            context.assets,"fonts/sallaicons.ttf"), Typeface.NORMAL)

        paint.isAntiAlias = true

        paint.style =Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
        paint.color = color
    }

    override fun draw(canvas: Canvas) {
        // Character.toChars gives a surrogate pair for code points above 0xFFFF, so icons outside
        // the basic plane still draw as one glyph.
        val  text = String(Character.toChars(iconCode))
        // The baseline sits at height divided by 1.2, so bounds 60 px tall put it at y = 50.
        canvas.drawText(text, bounds.width() / 2F, bounds.height() / 1.2F, paint)
    }

    override fun setAlpha(i: Int) {
        paint.alpha = i
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    // The value to return depends on the type of content in the drawable
    // PixelFormat.OPAQUE, PixelFormat.TRANSLUCENT, etc... See PixelFormat
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
