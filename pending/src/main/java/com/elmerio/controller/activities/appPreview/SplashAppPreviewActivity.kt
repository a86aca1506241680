package com.elmerio.controller.activities.appPreview

import android.content.Intent
import app.databinding.ActivitySplashAppPreviewBinding
import com.elmerio.bases.BaseActivity
import com.elmerio.utils.BaseViewModel

/**
 * The start of a preview build, before a store is picked: it hands on to the QR screen where the
 * store to preview is scanned.
 */
class SplashAppPreviewActivity : BaseActivity<ActivitySplashAppPreviewBinding, BaseViewModel>() {

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun createBinding(): ActivitySplashAppPreviewBinding = ActivitySplashAppPreviewBinding.inflate(layoutInflater)

    override fun onViewReady() {
        startActivity(Intent(this, QRCodeAppPreviewActivity::class.java))
        finish()
    }
}
