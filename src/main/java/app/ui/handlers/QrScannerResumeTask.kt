package app.ui.handlers

import kotlinx.coroutines.delay
import com.elmerio.controller.activities.mainActivity.QRCodeFragment
import app.databinding.QrScannerBinding

internal class QrScannerResumeTask(private val fragment: QRCodeFragment) {
    suspend fun run() {
        delay(400L)
        // Throws ClassCastException if the fragment's binding is not a QrScannerBinding.
        val binding = fragment.binding as QrScannerBinding
        // Hands results back to the fragment and resumes the camera preview.
        binding.scannerView.resumeCameraPreview(fragment)
    }
}
