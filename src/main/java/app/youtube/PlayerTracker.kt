/*
 * Player listener that keeps the latest reported values in public fields, each overwritten by its
 * own callback. Other code can therefore read the position, video id, readiness and play state at
 * any time.
 */
package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class PlayerTracker : AbstractYouTubePlayerListener() {
     var currentVideoId: String? = null
     var currentSecond = 0f
     var lastError: PlayerConstants.PlayerError? = null
     var isPlayerReady = false
     var isPlaying = false

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentSecond = second
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        currentVideoId = videoId
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        isPlayerReady = true
    }

    override fun onStateChange(
        youTubePlayer: YouTubePlayer,
        state: PlayerConstants.PlayerState
    ) {
        // states are matched by their ordinal
        when (state.ordinal) {
            // isPlaying becomes true on ordinal 3 and false on 2 or 4; any other state leaves it
            // as it was.
            3 -> isPlaying = true
            2, 4 -> isPlaying = false
            else -> {}
        }
    }


    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
        // Only HTML_5_PLAYER errors are recorded; other errors leave lastError unchanged, and
        // nothing here resets it.
        if (error == PlayerConstants.PlayerError.HTML_5_PLAYER)
            lastError = error
    }

}
