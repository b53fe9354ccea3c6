/*
 * Success callback for the marking request: posts the returned text to resultLiveData, then saves
 * it.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.vm.DocResultActVM

class MgcSuccessHandler(private val vm: DocResultActVM) : (String?) -> Unit {
    override fun invoke(response: String?) {
        vm.resultLiveData.postValue(response)
        vm.saveLibBean(response)
    }
}
