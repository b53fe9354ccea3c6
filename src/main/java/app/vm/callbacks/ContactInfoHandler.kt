/*
 * Success callback that writes labelled contact values from a ConfigBean into ContactActVM's email
 * and phone fields.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.beans.ConfigBean
import com.mivolio.aiwriter.vm.ContactActVM

class ContactInfoHandler(private val vm: ContactActVM) : (ConfigBean?) -> Unit {
    override fun invoke(bean: ConfigBean?) {
        // A null bean or link leaves only the label text.
        vm.email.set("联系QQ：" + (bean?.contact?.config?.qq ?: ""))
        vm.phone.set("联系电话：" + (bean?.contact?.config?.telephone ?: ""))
    }

}
