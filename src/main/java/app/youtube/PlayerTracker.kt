package app.youtube

import ge.c_2
import ge.d_2
import ge.e_2
import app.listener.a_2

class PlayerTracker : a_2() {
     var currentVideoId: String? = null
     var currentSecond = 0f
     var lastError: c_2? = null
     var isPlayerReady = false
     var isPlaying = false

    override fun g(youTubePlayer: e_2, second: Float) {
        currentSecond = second
    }

    override fun j(youTubePlayer: e_2, videoId: String) {
        currentVideoId = videoId
    }

    override fun o(
        youTubePlayer: e_2,
        state: d_2
    ) {
        // states are matched by their ordinal
        when (state.ordinal) {
            // Ordinal 3 sets isPlaying and ordinals 2 and 4 clear it. Any other state leaves the
            // flag as it was.
            3 -> isPlaying = true
            2, 4 -> isPlaying = false
            else -> {}
        }
    }


    override fun q(youTubePlayer: e_2, error: c_2) {
        // Only the HTML_5_PLAYER error is stored. Other errors leave lastError unchanged.
        if (error == c_2.HTML_5_PLAYER)
            lastError = error
    }

}
