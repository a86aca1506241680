/*
 * Shows a YouTube player with an empty frame layered over it. When the player is ready, the video
 * is cued but not started. Taps on the overlay then report the video id through
 * argVideoStartPlaying for the caller to act on.
 */
package youtube

import android.content.Context
import android.widget.FrameLayout
import com.google.gson.internal.c_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import app.view.util.LayoutUtils

class VideoPlayerFrame(context: Context) : FrameLayout(context){

    internal val frame: FrameLayout = FrameLayout(context)
    private val youtubeView:YoutubePlayerLayout=YoutubePlayerLayout(context)
    internal var argVideoStartPlaying:((String)->Unit)?=null
    class VideoIdListener(private val videoId: String,private val videoFrame: VideoPlayerFrame): AbstractYouTubePlayerListener() {
        override fun onReady(youTubePlayer: YouTubePlayer) {
            // cueVideo prepares the video at 0 seconds without playing it. The overlay gets its
            // click listener only here, so taps before the player is ready report nothing.
            youTubePlayer.cueVideo(videoId,0f)
            // The overlay frame takes the clicks and reports the video id
            videoFrame.frame.setOnClickListener {
                videoFrame.argVideoStartPlaying?.invoke(videoId)
            }
        }
    }
    init {
        frame.layoutParams=LayoutUtils.linearLayoutParams(1, 1)
        setPadding(c_2.o(this, 8f), c_2.o(this, 8f), c_2.o(this, 8f), 0)
        addView(youtubeView)
        // Added last, so the frame is drawn above the player and receives touches first.
        addView(frame)

    }

    internal fun setVideoId(videoId:String){
        // Each call adds one more listener to the player.
        youtubeView.ytpv.addYouTubePlayerListener(VideoIdListener(videoId,this))
    }

}
