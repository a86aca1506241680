/*
 * A full-screen item holding one YouTube player that starts the given video through
 * AutoPlayListener once the player is ready. A red background sits behind the player.
 */
package youtube

import android.graphics.Color
import base.GenericItemBase
import com.elmerio.controller.fragments.main.shoppingFeed.views.youtube.YoutubeFullScreenActivity
import app.view.util.LayoutUtils

class YoutubeFullScreenView(context: YoutubeFullScreenActivity,videoId: String) : GenericItemBase<Unit>(context) {
    internal val youtube=YoutubePlayerLayout(context)
    init {
        youtube.ytpv.addYouTubePlayerListener(AutoPlayListener(videoId))
        layoutParams = LayoutUtils.frameLayoutParams(1, 1)
        setBackgroundColor(Color.RED)
        addView(youtube)

    }
}
