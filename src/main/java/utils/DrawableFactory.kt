/*
 * Every public builder ends in shape, which returns a new rectangle each call, so no state is
 * shared between calls. The defaulted builders differ only in how they pick the radius and fill: a
 * nullable extra, when given, wins over the plain parameter. The five-Int overloads go through
 * masked, which zeroes the parts whose bits are set before calling shape. drawableBackground wraps
 * a masked shape in a RippleDrawable.
 */
package utils

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable

/**
 * Builds the app's rounded rectangle backgrounds: a fill, an optional stroke and a corner radius.
 * The callers name the same parts in several ways, so each builder takes the names its callers
 * use. The overloads with a trailing Int take the default mask that compiled callers pass; the
 * parts it marks keep their defaults.
 */
object DrawableFactory {

    /**
     * One dp in pixels from the system density, rounded: density 2.75 gives 3, and a density under
     * 0.5, which would round to 0, is lifted to 1 so the border never vanishes.
     */
    private fun onePixelDp(): Int = Math.max(1, Math.round(Resources.getSystem().displayMetrics.density))

    private fun shape(strokeWidth: Int, strokeColor: Int, radius: Float, fill: Int): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setColor(fill)
            // A stroke is set only for a positive width, so a zero or negative width leaves the
            // rectangle unbordered whatever strokeColor holds.
            if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
        }

    /**
     * Bit 1 zeroes the stroke width, 2 the stroke colour, 4 the radius and 8 the fill; for example
     * mask 5 (1 + 4) gives a square corner, unbordered shape that keeps its fill, and a zeroed
     * fill is a transparent colour.
     */
    private fun masked(strokeWidth: Int, strokeColor: Int, radius: Float, fill: Int, mask: Int): GradientDrawable =
        shape(
            if (mask and 1 != 0) 0 else strokeWidth,
            if (mask and 2 != 0) 0 else strokeColor,
            if (mask and 4 != 0) 0f else radius,
            if (mask and 8 != 0) 0 else fill
        )

    @JvmStatic
    fun borderedDrawable(strokeWidth: Int = 0, strokeColor: Int = 0, cornerRadius: Float = 0f, fillColor: Int = 0): GradientDrawable =
        shape(strokeWidth, strokeColor, cornerRadius, fillColor)

    /** A clear field with a thin border. */
    @JvmStatic
    fun calculateColorDrawable(colorBorder: Int = 0, radius: Float = 0f): GradientDrawable =
        shape(onePixelDp(), colorBorder, radius, Color.TRANSPARENT)

    /**
     * The fill is backgroundColor if given, else drawableBackgroundColor, else fillColor;
     * withRound, when given, replaces cornerRadius.
     */
    @JvmStatic
    fun create(
        strokeWidth: Int = 0,
        strokeColor: Int = 0,
        cornerRadius: Float = 0f,
        fillColor: Int = 0,
        backgroundColor: Int? = null,
        withRound: Float? = null,
        drawableBackgroundColor: Int? = null
    ): GradientDrawable =
        shape(strokeWidth, strokeColor, withRound ?: cornerRadius, backgroundColor ?: drawableBackgroundColor ?: fillColor)

    /**
     * cornerRadius, when given, replaces radius, and backgroundTintValue replaces color.
     */
    @JvmStatic
    fun createBackground(
        strokeWidth: Int = 0,
        strokeColor: Int = 0,
        radius: Float = 0f,
        color: Int = 0,
        cornerRadius: Float? = null,
        backgroundTintValue: Int? = null
    ): GradientDrawable = shape(strokeWidth, strokeColor, cornerRadius ?: radius, backgroundTintValue ?: color)

    @JvmStatic
    fun createBackground(strokeWidth: Int, strokeColor: Int, radius: Float, color: Int, mask: Int): GradientDrawable =
        masked(strokeWidth, strokeColor, radius, color, mask)

    @JvmStatic
    fun createBorderDrawable(strokeWidth: Int, strokeColor: Int, radius: Float, fill: Int, mask: Int): GradientDrawable =
        masked(strokeWidth, strokeColor, radius, fill, mask)

    /**
     * The fill is backgroundColor if given, else color, else solidColor.
     */
    @JvmStatic
    fun createDrawable(
        strokeWidth: Int = 0,
        strokeColor: Int = 0,
        cornerRadius: Float = 0f,
        solidColor: Int = 0,
        color: Int? = null,
        backgroundColor: Int? = null
    ): GradientDrawable = shape(strokeWidth, strokeColor, cornerRadius, backgroundColor ?: color ?: solidColor)

    @JvmStatic
    fun createGradient(strokeWidth: Int = 0, strokeColor: Int = 0, radius: Float = 0f, bgColor: Int = 0): GradientDrawable =
        shape(strokeWidth, strokeColor, radius, bgColor)

    /**
     * Never stroked; corners, when given, replaces radius.
     */
    @JvmStatic
    fun createGradientDrawable(color: Int = 0, radius: Float = 0f, corners: Float? = null): GradientDrawable =
        shape(0, 0, corners ?: radius, color)

    @JvmStatic
    fun createRectangle(strokeWith: Int = 0, strokeColor: Int = 0, radius: Float = 0f, fill: Int = 0): GradientDrawable =
        shape(strokeWith, strokeColor, radius, fill)

    /** Without a stroke width, a given stroke colour fills the shape. */
    @JvmStatic
    fun createRoundedDrawable(
        strokeWidth: Int = 0,
        strokeColor: Int? = null,
        cornerRadius: Float = 0f,
        backgroundColor: Int? = null,
        color: Int? = null,
        cornersRadius: Float? = null,
        solidColor: Int? = null
    ): GradientDrawable {
        // With strokeWidth 0, strokeColor red and no fill colour, the fill comes out red and no
        // border is drawn; with strokeWidth 2 and no fill colour, the fill is transparent and the
        // border red.
        val fill = backgroundColor ?: solidColor ?: color ?: (if (strokeWidth == 0) strokeColor else null) ?: Color.TRANSPARENT
        return shape(strokeWidth, strokeColor ?: 0, cornersRadius ?: cornerRadius, fill)
    }

    @JvmStatic
    fun createRoundedDrawable(strokeWidth: Int, strokeColor: Int, cornerRadius: Float, backgroundColor: Int, mask: Int): GradientDrawable =
        masked(strokeWidth, strokeColor, cornerRadius, backgroundColor, mask)

    /**
     * The fill is targetThemeFill if given, else color, else backgroundShapeColor.
     */
    @JvmStatic
    fun createShape(
        strokeWidth: Int = 0,
        strokeColor: Int = 0,
        cornerRadius: Float = 0f,
        backgroundShapeColor: Int = 0,
        targetThemeFill: Int? = null,
        color: Int? = null
    ): GradientDrawable = shape(strokeWidth, strokeColor, cornerRadius, targetThemeFill ?: color ?: backgroundShapeColor)

    @JvmStatic
    fun createShape(strokeWidth: Int, strokeColor: Int, cornerRadius: Float, backgroundShapeColor: Int, mask: Int): GradientDrawable =
        masked(strokeWidth, strokeColor, cornerRadius, backgroundShapeColor, mask)

    /** A bordered shape that ripples in [rippleColor] when touched. */
    @JvmStatic
    fun drawableBackground(strokeWidth: Int, strokeColor: Int, cornerRadius: Float, rippleColor: Int, mask: Int): Drawable {
        // The content's fill is always transparent, so only its border shows under the ripple.
        val content = masked(strokeWidth, strokeColor, cornerRadius, Color.TRANSPARENT, mask)
        // The opaque white layer is the ripple's mask: it bounds the ripple to the same rounded
        // rectangle, and drops its radius under bit 4 just as the content does.
        val touchArea = shape(0, 0, if (mask and 4 != 0) 0f else cornerRadius, Color.WHITE)
        // Bit 8, which elsewhere zeroes the fill, here swaps the ripple colour for light grey.
        return RippleDrawable(ColorStateList.valueOf(if (mask and 8 != 0) Color.LTGRAY else rippleColor), content, touchArea)
    }

    /** A filled shape, with a one-dp border when [strokeColor] is given. */
    @JvmStatic
    fun getCustomShape(cornerRadius: Float = 0f, solidColor: Int = Color.TRANSPARENT, strokeColor: Int? = null): GradientDrawable =
        shape(if (strokeColor != null) onePixelDp() else 0, strokeColor ?: 0, cornerRadius, solidColor)

    @JvmStatic
    fun gradientDrawable(strokeWidth: Int = 0, strokeColor: Int = 0, rectangle_cornerRadius: Float = 0f, fillColor: Int = 0): GradientDrawable =
        shape(strokeWidth, strokeColor, rectangle_cornerRadius, fillColor)

    /**
     * Unbordered; gives the same result as roundedBackground for the same radius and colour.
     */
    @JvmStatic
    fun roundDrawable(radius: Float = 0f, color: Int = 0): GradientDrawable = shape(0, 0, radius, color)

    @JvmStatic
    fun roundedBackground(cornerRadius: Float = 0f, color: Int = 0): GradientDrawable = shape(0, 0, cornerRadius, color)
}
