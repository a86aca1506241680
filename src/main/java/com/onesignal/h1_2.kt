package com.onesignal

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.Toast
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.io.File

/**
 * The app's activity helpers, kept in this package under the name its callers use.
 */
class h1_2 {

    companion object {

        /** Shows [message] as a failure toast over [activity]. */
        @JvmStatic
        @JvmOverloads
        fun x(activity: Activity, message: String?, mask: Int = 0) {
            Toast.makeText(activity, message ?: "", Toast.LENGTH_LONG).show()
        }

        /** Copies the picked content at [uri] into a file in the cache folder, for upload. */
        @JvmStatic
        fun p(uri: Uri, context: ViewComponentManager.FragmentContextWrapper): File? = copyToCache(uri, context)

        private fun copyToCache(uri: Uri, context: Context): File? {
            val resolver = context.contentResolver
            var name: String? = null
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) name = cursor.getString(0)
            }
            val fileName = name ?: uri.lastPathSegment?.substringAfterLast('/') ?: "picked_file"
            val folder = File(context.cacheDir, "picked").apply { mkdirs() }
            val target = File(folder, fileName)
            val input = resolver.openInputStream(uri) ?: return null
            input.use { source -> target.outputStream().use { source.copyTo(it) } }
            return target
        }
    }
}
