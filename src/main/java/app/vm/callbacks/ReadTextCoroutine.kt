package app.vm.callbacks

import app.util.ViewUtil
import java.io.File

/**
 * Never throws; on any read failure the error message itself becomes the returned content.
 */
fun readTextFile(txpath: String): String {
    var content: String
    try {
        content = ViewUtil.readFile(File(txpath))

    } catch (e: Exception) {
        content = "读取内容错误" + e
    }
    return content
}
