package app.statusbar

import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

class WindowStatusBarColor(
    val window: Window?,
    view: View
) : StatusBarColorSetter {
    /**
     * Null when there is no window; icon appearance is then never changed.
     */
    val insetsController = if (window != null) {
        WindowInsetsControllerCompat(window, view)
    } else null

    override fun setStatusBarColor(
        color: Color,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        // Set before the check below, which reads it back; if the controller doesn't report light
        // appearance, the scrim transform runs.
        insetsController?.isAppearanceLightStatusBars = darkIcons

        var targetColor = color
        window?.let { window ->
            if (darkIcons) {
                if (insetsController == null || !insetsController.isAppearanceLightStatusBars) {
                    // If we're set to use dark icons, but our insets controller doesn't want to
                    // use dark icons, we set the scrim color
                    targetColor = transformColorForLightContent(targetColor)
                }
            }

            // With a null window nothing is colored and the transform is never invoked.
            window.statusBarColor = targetColor.toArgb()
        }
    }
}
