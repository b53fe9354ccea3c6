/*
 * Copies the content behind a URI into the file at tempPath through the fragment's content
 * resolver, in 8 KB chunks, inside blocks that close both streams.
 */
package app.fileops

import android.net.Uri
import com.mivolio.aiwriter.frm.SuperFM
import java.io.File
import java.io.FileOutputStream

class UriCopyTask(
    private val uri: Uri,
    private val fm: SuperFM,
    private val tempPath: String
) {
    fun run(): Boolean {
        val dest = File(tempPath)
        val resolver = fm.context?.contentResolver ?: return true
        return resolver.openInputStream(uri)?.use { input ->
            FileOutputStream(dest).use { output ->
                val buffer = ByteArray(8 * 1024)
                var read = input.read(buffer)
                // read returns -1 at end of stream, which ends the loop.
                while (read >= 0) {
                    output.write(buffer, 0, read)
                    read = input.read(buffer)
                }
            }
            true
        } ?: true
    }
}
