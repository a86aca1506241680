package app.statusbar

import androidx.compose.ui.graphics.Color

/**
 * Lets callers set the status bar color without handling the window themselves. The default
 * transform composites scrimColor over the requested color.
 */
public interface StatusBarColorSetter {
    /**
     * Sets the status bar color and whether dark status bar icons are preferred.
     *
     * @param color The [Color] for the status bar
     * @param darkIcons Whether dark status bar icons would be preferable
     * @param transformColorForLightContent A lambda which will be invoked to transform [color]
     * when [darkIcons] is `true` but the insets controller is missing or doesn't report a light
     * status bar appearance. By default, this lays a translucent black scrim over the color.
     */
    fun setStatusBarColor(
        color: Color,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color = inverseScrimFunction
    ) }
