/*
 * Writes content to a UUID-named .txt file in the lib folder of the external app cache, then
 * inserts a LibItem into the database with a title from docTypeKey, the current time and a
 * preview.
 */
package app.vm.callbacks

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.mivolio.aiwriter.db.AppDataBase
import com.mivolio.aiwriter.util.GeneralUtil
import com.mivolio.aiwriter.vm.DocResultActVM
import app.library.LibItem
import java.io.File
import java.util.UUID

suspend fun DocResultActVM.writeLibBean(content: String?) {
    val title = GeneralUtil.keyToTitleName(docTypeKey)
    val uuid = UUID.randomUUID().toString()
    val ph = PathUtils.getExternalAppCachePath()
    val path_p = "$ph/lib"
    val p = File(path_p)
    p.mkdirs()
    val path_file = "$path_p/$uuid.txt"
    FileIOUtils.writeFileFromString(path_file, content ?: "")
    val libItem = LibItem(
        docTypeKey,
        TimeUtils.getNowString(),
        0,
        title,
        path_file,
        GeneralUtil.getFileName(path_file),
        uuid
    )
    // The preview holds the first 100 characters: 250 characters give 100, 40 give all 40, and
    // null gives an empty preview.
    if (content != null && content.length > 100) {
        libItem.preview = content.substring(0, 100)
    } else {
        libItem.preview = content ?: ""

    }
    AppDataBase.INSTANCE.getDao().insert(libItem)
}
