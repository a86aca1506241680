package app.statusbar

import android.app.Activity
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

/**
 * Black at 30% opacity in sRGB; composited over white it gives 0.7 per channel, about 179 of 255.
 */
public val scrimColor: Color = Color(red = 0f, green = 0f, blue = 0f, alpha = 0.3f, colorSpace = ColorSpaces.Srgb)

public val inverseScrimFunction: (Color) -> Color = { backgroundColor: Color ->
    scrimColor.compositeOver(backgroundColor)
}

/**
 * Remembers a [StatusBarColorSetter] for the window that hosts the current view.
 */
@Composable
public fun rememberStatusBarController(): StatusBarColorSetter {
    // A dialog's view parent provides its window directly
    var window: Window? = (LocalView.current.parent as? DialogWindowProvider)?.window

    // Otherwise lookup the window through the context chain of the current view
    if (window == null) {
        // Unwraps ContextWrapper layers until an Activity is found; a chain ending in any other
        // context leaves window null.
        var context = LocalView.current.context
        while (true) {
            if (context is Activity) {
                window = context.window
            } else if (context is ContextWrapper) {
                context = context.baseContext
                continue
            }
            break
        }
    }

    val view = LocalView.current
    // A new setter is built only when the view or the window changes.
    return remember(view, window) {
        WindowStatusBarColor(window, view)
    }

}
