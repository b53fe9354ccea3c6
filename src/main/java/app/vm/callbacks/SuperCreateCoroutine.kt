/*
 * Suspending extension forwarding question, num and uuid plus the current docType (empty if null)
 * to createSuperArticle.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService
import com.mivolio.aiwriter.vm.DocResultActVM

suspend fun DocResultActVM.superCreate(question: String, num: String, uuid: String) =
    apiService.createSuperArticle(question, num, docType.get() ?: "", uuid)
