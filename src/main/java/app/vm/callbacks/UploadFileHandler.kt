/*
 * Success callback for task creation that stores the returned task on DocResultActVM, then posts
 * it directly for type "2" or else uploads the file at fileUrl as a multipart part named file, run
 * through launchWithLoading with OnFileUploaded and IgnoreUploadError as the callbacks.
 */
package app.vm.callbacks

import com.blankj.utilcode.util.FileUtils
import com.mivolio.aiwriter.beans.CreateTaskBean
import com.mivolio.aiwriter.ext.launchWithLoading
import com.mivolio.aiwriter.vm.DocResultActVM
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class UploadFileHandler(private val vm: DocResultActVM, private val type: String) : (CreateTaskBean?) -> Unit {
    override fun invoke(it: CreateTaskBean?) {
        vm.createTask = it
        if (type == "2") {
            vm.postTask()
        } else {
            val file = File(vm.fileUrl)
            // The MIME type is "file/" plus the extension, so report.pdf gives file/pdf.
            val mimeType = "file/" + FileUtils.getFileExtension(vm.fileUrl)
            val fileRequestBody = file.asRequestBody(mimeType.toMediaType())
            val part = MultipartBody.Part.createFormData("file", FileUtils.getFileName(vm.fileUrl), fileRequestBody)
            vm.launchWithLoading({
                UploadFileCall(part, vm).run()
            }, OnFileUploaded(vm), IgnoreUploadError)
        }
    }

}
