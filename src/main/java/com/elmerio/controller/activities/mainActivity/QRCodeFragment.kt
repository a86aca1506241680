/*
 * Runs a camera barcode scanner and turns each decoded text into a product request. loadData
 * styles the back button and hint, then waits briefly before it registers this fragment as the
 * result handler, sets the accepted formats and starts the camera. Each decode reaches
 * handleResult, which sends the text as a link slug. An error resumes scanning, and any other
 * status goes to a ResultObserver. onPause stops the camera and sets isCameraStopped, and onResume
 * restarts the camera only when that flag is set and formats have been configured.
 */
package com.elmerio.controller.activities.mainActivity

import analytics.AnalyticsEvents
import androidx.lifecycle.lifecycleScope
import com.google.gson.internal.c_2
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result as BarcodeScanResult
import com.nilecode.adelpharma.R
import com.elmerio.bases.NewBaseFragment
import com.elmerio.utils.BaseViewModel
import app.databinding.QrScannerBinding
import utils.createShape
import me.dm7.barcodescanner.zxing.ZXingScannerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.repo.ProductsRequests
import app.observers.ResultObserver
import status.ResponseStatus as ResponseState

/**
 * Implementing ZXingScannerView.ResultHandler lets the scanner view call handleResult with each
 * decoded barcode.
 */
class QRCodeFragment : NewBaseFragment<QrScannerBinding, BaseViewModel>(), ZXingScannerView.ResultHandler {
    companion object {
        @JvmField
        val INITIAL_STATE: Int = 0
    }

    override fun createBinding(): QrScannerBinding = QrScannerBinding.inflate(layoutInflater).apply {
        // With a lifecycle owner set, LiveData bindings in the layout follow the fragment's
        // lifecycle.
        lifecycleOwner = this@QRCodeFragment
    }

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun loadData() {
        AnalyticsEvents.logCustomEvent("qr_scan")
        binding.backIcon.apply {
            background = createShape(
                radius = c_2.q(this, 60.0f),
                solidColor = c_2.h(R.color.shadow, this)
            )
            setOnClickListener { activity?.onBackPressed() }
        }
        binding.hintText.apply {
            text = languageWords.mobileApp.strings["focus_to_read_qr_code"]
            background = createShape(
                radius = c_2.q(this, 8.0f),
                solidColor = c_2.h(R.color.shadow_lighter_border2, this)
            )
        }
        // Because the delay runs in lifecycleScope, it is cancelled with the fragment, and the
        // camera is then never started for a destroyed view.
        lifecycleScope.launch {
            delay(450L)
            // The handler is set before startCamera, so the first decoded frame already reaches
            // handleResult.
            binding.scannerView.setResultHandler(this@QRCodeFragment)
            val formats = arrayListOf<BarcodeFormat>().apply {
                add(BarcodeFormat.AZTEC)
                add(BarcodeFormat.CODABAR)
                add(BarcodeFormat.CODE_39)
                add(BarcodeFormat.CODE_93)
                add(BarcodeFormat.CODE_128)
                add(BarcodeFormat.DATA_MATRIX)
                add(BarcodeFormat.EAN_8)
                add(BarcodeFormat.EAN_13)
                add(BarcodeFormat.ITF)
                add(BarcodeFormat.MAXICODE)
                add(BarcodeFormat.PDF_417)
                add(BarcodeFormat.QR_CODE)
                add(BarcodeFormat.RSS_14)
                add(BarcodeFormat.RSS_EXPANDED)
                add(BarcodeFormat.UPC_A)
                add(BarcodeFormat.UPC_E)
                add(BarcodeFormat.UPC_EAN_EXTENSION)
            }
            // Once this list is non-empty, onResume treats the scanner as configured and may
            // restart the camera.
            binding.scannerView.setFormats(formats)
            binding.scannerView.startCamera()
        }
    }

    /**
     * The scanner stops its preview after delivering a result, so another code can only be read
     * after resumeCameraPreview is called.
     */
    override fun handleResult(rawResult: BarcodeScanResult?) {
        val links = rawResult!!.text
        val resultObserver = ResultObserver(1, this)
        // The decoded text is sent as linkSlug with request code 6, observed for as long as this
        // fragment is active.
        ProductsRequests().request(6, linkSlug = links).observe(this@QRCodeFragment) {
            when (it.status) {
                // On error the preview resumes after 50 ms, so the user can scan again. Every
                // other status, such as loading or success, goes to the ResultObserver built with
                // code 1.
                ResponseState.ERROR -> {
                    lifecycleScope.launch {
                        delay(50L)
                        binding.scannerView.resumeCameraPreview(this@QRCodeFragment)
                    }
                }
                else -> resultObserver.onChanged(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The camera is restarted only after a pause. On the first resume the flag is still false
        // and loadData starts it. After a pause the flag is true, so the camera restarts 400 ms
        // later and the flag is cleared.
        view?.findViewById<ZXingScannerView>(R.id.scanner_view)?.let { scannerView ->
            scannerView.formats?.let {
                if (it.isNotEmpty() && isCameraStopped) {
                    isCameraStopped = false
                    lifecycleScope.launch {
                        delay(400L)
                        scannerView.startCamera()
                    }
                }
            }
        }
    }

    /**
     * This flag is set by onPause and cleared by onResume. It prevents startCamera from running on
     * a resume that follows no stop.
     */
    private var isCameraStopped = false

    override fun onPause() {
        super.onPause()
        binding.scannerView.stopCamera()
        isCameraStopped = true
    }

}
