/*
 * Switches a view between full-screen size and normal height. A flag makes repeated calls do
 * nothing, and the registered full-screen listeners are notified after each real change.
 */
package app.youtube

import android.view.View
import android.view.ViewGroup
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import java.util.HashSet

class FullscreenToggle(val targetView:View) {
    val listeners = HashSet<YouTubePlayerFullScreenListener>()
    var isFullscreen  = false
    fun enterFullscreen()
    {
        if(isFullscreen) return
        isFullscreen  = true
        val params = targetView.layoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning layoutParams back makes the view request a new layout with the changed size.
        targetView.layoutParams = params
        for(c in listeners) c.onYouTubePlayerEnterFullScreen()

    }
    fun exitFullscreen()
    {
        if(!isFullscreen) return
        isFullscreen  = false
        val params = targetView.layoutParams
        // Exiting keeps the full width and only lets the height wrap its content again.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        targetView.layoutParams = params
        for(c in listeners) c.onYouTubePlayerExitFullScreen()

    }
}
