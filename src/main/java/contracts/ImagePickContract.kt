package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract
import java.io.File

/**
 * Starts the given image picker intent and gives back the path of a copy of the picked image in
 * the app's cache, or null when nothing was picked. The copy keeps the image's extension (from its
 * type, else its name), which the uploads take the file's type from.
 */
class ImagePickContract : ActivityResultContract<Intent, String?>() {
    private var context: Context? = null

    override fun createIntent(context: Context, input: Intent): Intent {
        this.context = context.applicationContext
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        val uri = intent?.data
        val context = context
        if (resultCode != Activity.RESULT_OK || uri == null || context == null) return null
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
            ?: uri.lastPathSegment?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }
        val file = File(context.cacheDir, "picked_" + System.currentTimeMillis() + (extension?.let { ".$it" } ?: ""))
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.path
    }
}
