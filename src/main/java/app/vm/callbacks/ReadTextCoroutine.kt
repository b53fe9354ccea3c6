/*
 * Reads a whole file into a string without throwing.
 */
package app.vm.callbacks

import com.blankj.utilcode.util.FileIOUtils
import java.io.File

fun readTextFile(txpath: String): String {
    var content: String
    try {
        // A null read becomes a FileNotFoundException, so a missing file also takes the catch path
        // and yields error text.
        content = FileIOUtils.readFile2String(File(txpath)) ?: throw java.io.FileNotFoundException(txpath)

    } catch (e: Exception) {
        content = "读取内容错误" + e
    }
    return content
}
