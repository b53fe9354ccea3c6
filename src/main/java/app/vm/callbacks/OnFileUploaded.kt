/*
 * Upload success callback: it stores the returned id as the task's file_id, using an empty string
 * if the id is absent. It then calls postTask, even when there is no task.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.beans.UploadBackBean
import com.mivolio.aiwriter.vm.DocResultActVM

class OnFileUploaded(
    private val vm: DocResultActVM
) : Function1<UploadBackBean?, Unit> {
    override fun invoke(bean: UploadBackBean?) {
        val createTask = vm.createTask
        if (createTask != null) {
            val id = bean?.id ?: ""
            createTask.file_id = id
        }
        vm.postTask()
    }
}
