// Stand-in: android-youtube-player 10's player UI controller. The served version (11.1.0) has no
// getPlayerUiController(); its player view draws the iframe player's own controls, so the
// layout's switches for the old native controls have nothing to act on here.
package youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class PlayerUiController {
    fun f(show: Boolean) {}

    fun i(show: Boolean) {}

    fun e() {}

    fun k() {}
}

fun YouTubePlayerView.getPlayerUiController(): PlayerUiController = PlayerUiController()
