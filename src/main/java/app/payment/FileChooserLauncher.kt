/*
 * Answers a web page's file-chooser request by opening a picker restricted to openable images. The
 * page's callback is stored on the fragment before the activity starts with request code 100, and
 * null params do nothing.
 */
package app.payment

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment

class FileChooserLauncher(val fragment: PaymentBottomSheetFragment) : Function2<ValueCallback<Array<Uri?>?>?, WebChromeClient.FileChooserParams?, Unit> {
    override fun invoke(filePathCallback: ValueCallback<Array<Uri?>?>?, fileChooserParams: WebChromeClient.FileChooserParams?) {
        if (fileChooserParams != null) {
            val chooserIntent = fileChooserParams.createIntent()
            try {
                chooserIntent.addCategory(Intent.CATEGORY_OPENABLE)
                chooserIntent.type = "image/*"
                fragment.filePathCallback = filePathCallback
                fragment.startActivityForResult(chooserIntent, 100)
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure the stored callback is cleared and given null, so the page's request
                // ends with no files instead of staying pending.
                fragment.filePathCallback = null
                filePathCallback?.onReceiveValue(null)
            }
        }
    }
}
