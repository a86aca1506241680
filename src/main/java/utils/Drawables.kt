/*
 * Builds rounded-rectangle GradientDrawable backgrounds through several top-level functions that
 * differ only in parameter names and defaults. Each forwards to the private rectangle builder,
 * which sets the shape, the corner radius and the fill, and adds a stroke only when its width is
 * positive. buildDrawable draws an outline whose width comes from oneDp, and getIconDrawable wraps
 * an icon-font glyph in IconDrawable, converting the Long color to Int.
 */
package utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.ui.listeners.IconDrawable

/**
 * Rounded rectangle backgrounds as top-level builders, under the parameter names their callers
 * use; each is a fill, an optional stroke and a corner radius, as in [DrawableFactory].
 */

private fun rectangle(strokeWidth: Int, strokeColor: Int, radius: Float, fill: Int): GradientDrawable =
    GradientDrawable().apply {
        // Each call makes a new GradientDrawable, so a caller can change the one it gets without
        // touching another caller's background.
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius
        setColor(fill)
        // A width of 0 or less adds no stroke and ignores strokeColor, so calls with only a radius
        // and a fill, such as roundRect, give a plain filled shape.
        if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
    }

/**
 * Converts one density-independent pixel to whole pixels and never returns less than 1. For
 * example, density 2.625 rounds to 3, and density 0.4 rounds to 0, which is raised to 1.
 */
private fun oneDp(): Int = Math.max(1, Math.round(Resources.getSystem().displayMetrics.density))

/**
 * When color is given it is the fill and boxColor is ignored; with neither given, the fill is 0.
 */
fun createDrawable(
    borderWidth: Int = 0,
    borderColor: Int = 0,
    padding: Float = 0f,
    boxColor: Int = 0,
    radius: Float? = null,
    color: Int? = null
): GradientDrawable = rectangle(borderWidth, borderColor, radius ?: padding, color ?: boxColor)

fun createShape(strokeThickness: Int = 0, stroke: Int = 0, radius: Float = 0f, solidColor: Int = 0): GradientDrawable =
    rectangle(strokeThickness, stroke, radius, solidColor)

fun createGradientDrawable(strokeSize: Int = 0, strokeColor: Int = 0, radius: Float = 0f, solidColor: Int = 0): GradientDrawable =
    rectangle(strokeSize, strokeColor, radius, solidColor)

fun createBorderDrawable(strokeWidth: Int = 0, strokeColor: Int = 0, radius: Float = 0f, backgroundColor: Int = 0): GradientDrawable =
    rectangle(strokeWidth, strokeColor, radius, backgroundColor)

/** A clear shape with a one-dp [stroke]. */
fun buildDrawable(cornerRadius: Float = 0f, stroke: Int = 0): GradientDrawable =
    rectangle(oneDp(), stroke, cornerRadius, 0)

fun roundRect(radius: Float = 0f, bgColor: Int = 0): GradientDrawable = rectangle(0, 0, radius, bgColor)

fun roundedRectDrawable(strokeWidth: Int = 0, strokeColor: Int = 0, cornerRadius: Float = 0f, backgroundColor: Int = 0): GradientDrawable =
    rectangle(strokeWidth, strokeColor, cornerRadius, backgroundColor)

fun roundedBackground(strokeWidth: Int = 0, strokeColor: Int = 0, radius: Float = 0f, color: Int = 0): GradientDrawable =
    rectangle(strokeWidth, strokeColor, radius, color)

/** The icon-font glyph at [code] drawn in [color] at [size] pixels. */
fun getIconDrawable(context: Context, code: Int, color: Long, size: Float): Drawable =
    IconDrawable(context, code, color.toInt(), size)
