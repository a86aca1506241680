/*
 * Starts a video from its beginning as soon as the YouTube player reports ready, by loading the
 * given id and then calling play.
 */
package youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class AutoPlayListener(private val videoId: String) :AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        
            youTubePlayer.loadVideo(videoId,0f)
            youTubePlayer.play()

    }
}
