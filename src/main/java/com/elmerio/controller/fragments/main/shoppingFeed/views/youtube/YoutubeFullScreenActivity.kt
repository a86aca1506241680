package com.elmerio.controller.fragments.main.shoppingFeed.views.youtube

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import youtube.YoutubeFullScreenView

/**
 * Plays a home page video full screen: the "videoId" extra in a player that fills the screen.
 */
class YoutubeFullScreenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(YoutubeFullScreenView(this, intent.getStringExtra("videoId") ?: ""))
    }
}
