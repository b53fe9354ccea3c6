package com.mivolio.aiwriter.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.blankj.utilcode.util.UriUtils

/**
 * Names and paths of files picked by uri.
 */
object FileUtil {
    /** The picked file's name as its provider reports it; null when the provider has none. */
    fun getFilePath(context: Context?, uri: Uri?): String? {
        // A null context or uri gives null instead of failing.
        if (context == null || uri == null) return null
        // use closes the cursor, also on the early return inside it.
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) return it.getString(0)
        }
        // An empty cursor or a failed query ends here.
        return null
    }

    /** The file's path on the phone, or null. */
    fun getRealPath(context: Context?, uri: Uri?): String? = uri?.let { UriUtils.uri2File(it)?.absolutePath }
}
