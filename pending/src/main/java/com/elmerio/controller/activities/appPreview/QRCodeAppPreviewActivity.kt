package com.elmerio.controller.activities.appPreview

import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.databinding.ScannerHomeBinding
import com.elmerio.bases.BaseActivity
import com.elmerio.controller.activities.splashActivity.SplashActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.nilecode.adelpharma.R
import me.dm7.barcodescanner.zxing.ZXingScannerView

/**
 * The preview's QR screen: the user scans the code of the store to preview. Once the store's
 * schema loads with the scanned identifier, the app starts again from the splash with that store;
 * otherwise scanning goes on. Pulling down restarts the camera.
 */
class QRCodeAppPreviewActivity : BaseActivity<ScannerHomeBinding, AppPreviewQRCodeViewModel>(),
    ZXingScannerView.ResultHandler {

    private lateinit var scannerView: ZXingScannerView

    override fun getViewModelClass() = AppPreviewQRCodeViewModel::class.java

    override fun createBinding(): ScannerHomeBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.activity_qr_code_app_preview, null, false)

    override fun onViewReady() {
        scannerView = findViewById(R.id.scanner_view)
        scannerView.setFormats(listOf(BarcodeFormat.QR_CODE))
        scannerView.setResultHandler(this)
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
            scannerView.stopCamera()
            scannerView.startCamera()
        }
        viewModel.storeSelected.observe(this) { selected ->
            if (selected) {
                startActivity(Intent(this, SplashActivity::class.java))
                finish()
            } else {
                scannerView.resumeCameraPreview(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        scannerView.startCamera()
    }

    override fun onPause() {
        super.onPause()
        scannerView.stopCamera()
    }

    override fun handleResult(result: Result?) {
        val text = result?.text
        if (text.isNullOrBlank()) scannerView.resumeCameraPreview(this) else viewModel.selectStore(text.trim())
    }
}
