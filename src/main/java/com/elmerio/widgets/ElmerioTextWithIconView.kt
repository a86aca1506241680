/*
 * Shows a title with an icon before it, either as a glyph drawn in the icon font or as a start
 * compound drawable. Setting title or icon rebuilds the text through render, and a glyph counts
 * only once the icon font has loaded. setCompleteButtonState changes only the enabled state and
 * the opacity.
 */
package com.elmerio.widgets

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A title with an icon before it: an icon glyph (drawn in the icon font) or a drawable.
 */
class ElmerioTextWithIconView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var title: String? = null
        set(value) {
            field = value
            render()
        }

    var icon: String? = null
        set(value) {
            field = value
            render()
        }

    /**
     * Loaded lazily on the first render; it is null in the layout editor, so render then shows the
     * title alone.
     */
    private val iconFont: Typeface? by lazy {
        if (isInEditMode) null
        else Typeface.create(Typeface.createFromAsset(context.assets, "fonts/sallaicons.ttf"), Typeface.NORMAL)
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        // 8 dp in pixels, for example 16 px at density 2.0; this is the gap between a drawable
        // icon and the text.
        compoundDrawablePadding = (8 * resources.displayMetrics.density).toInt()
    }

    /** For Kotlin callers that set the title and the glyph as calls. */
    @JvmName("putTitle")
    fun setTitle(value: String?) {
        title = value
    }

    /**
     * Renamed on the JVM because the icon property's setter already compiles to setIcon(String).
     */
    @JvmName("putIcon")
    fun setIcon(value: String?) {
        icon = value
    }

    /** An action button (the cart's complete order) that can be tapped only while enabled. */
    fun setCompleteButtonState(enabled: Boolean) {
        isEnabled = enabled
        alpha = if (enabled) 1f else 0.5f
    }

    fun setIcon(drawable: Drawable?) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    private fun render() {
        val glyph = icon
        val font = iconFont
        // A null or empty glyph, or a missing font, leaves only the title; for example icon ""
        // with title "Cart" shows "Cart".
        if (glyph.isNullOrEmpty() || font == null) {
            text = title
            return
        }
        text = SpannableStringBuilder(glyph).apply {
            // The span is set before the appends, so it covers just the glyph; with a
            // one-character glyph that is 0 to 1. EXCLUSIVE_EXCLUSIVE keeps the appended "  " and
            // title in the app font.
            setSpan(IconFontSpan(font), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append("  ")
            append(title.orEmpty())
        }
    }

    /**
     * Sets the typeface for both measuring and drawing, so the glyph's width matches what is
     * drawn.
     */
    private class IconFontSpan(private val font: Typeface) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) {
            paint.typeface = font
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = font
        }
    }
}
