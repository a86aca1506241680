package youtube

import ge.e_2
import app.listener.a_2

/**
 * Loads the given id and starts playback once the callback runs.
 */
class AutoPlayListener(private val videoId: String) :a_2() {
    override fun l(youTubePlayer: e_2) {
        
            // Passes 0f with the id, then calls play() straight after.
            youTubePlayer.f(videoId,0f)
            youTubePlayer.play()

    }
}
