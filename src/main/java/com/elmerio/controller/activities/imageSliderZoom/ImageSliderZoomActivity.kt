/*
 * Shows image urls full screen as horizontal pages: the "images" extra feeds a CarouselAdapter in
 * a horizontal RecyclerView, and a PagerSnapHelper makes each swipe settle on exactly one page.
 */
package com.elmerio.controller.activities.imageSliderZoom

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.databinding.ImagePagerBinding
import carousel.CarouselAdapter
import com.nilecode.adelpharma.R

/**
 * The product's images full screen (activity_images_zoom), one a page: the urls come under
 * "images" and the page first shown under "position".
 */
class ImageSliderZoomActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ImagePagerBinding = DataBindingUtil.setContentView(this, R.layout.activity_images_zoom)
        // Without an "images" extra, the list is empty and no pages show.
        val images = intent.getStringArrayListExtra("images") ?: arrayListOf()
        val adapter = CarouselAdapter().apply { items = images }
        binding.imagesList.apply {
            layoutManager = LinearLayoutManager(this@ImageSliderZoomActivity, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
            PagerSnapHelper().attachToRecyclerView(this)
            // A negative start index is raised to 0, so -1 opens the first page.
            scrollToPosition(intent.getIntExtra("position", 0).coerceAtLeast(0))
        }
        // The page indicator is set up only for two or more images; with one image or none, it is
        // left alone.
        if (images.size > 1) binding.pagerIndicator.setup(binding.imagesList, images.size, false)
    }
}
