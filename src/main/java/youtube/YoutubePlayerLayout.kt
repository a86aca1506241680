/*
 * Wraps a YouTubePlayerView, sets up its UI controller once at creation and sizes it from the
 * screen.
 */
package youtube

import android.content.Context
import android.widget.FrameLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import app.view.util.LayoutUtils

class YoutubePlayerLayout(context: Context) : FrameLayout(context) {
    internal val ytpv= YouTubePlayerView(context)
    init {
        ytpv.getPlayerUiController().f(false)
        ytpv.getPlayerUiController().i(false)
        ytpv.getPlayerUiController().e()
        ytpv.getPlayerUiController().k()
        // The size argument is the second value of screenSize() divided by 2.25 and truncated; for
        // example, 1800 gives 800.
        ytpv.layoutParams=LayoutUtils.linearLayoutParams(1, 3, (LayoutUtils.screenSize().second.toDouble()/2.25).toInt(), 0f, 0)

        addView(ytpv)
    }
}
