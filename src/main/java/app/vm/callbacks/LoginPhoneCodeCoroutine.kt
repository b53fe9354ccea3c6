/*
 * Suspend extension requesting a phone code for LoginActVM's phone value, which must not be null.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService
import com.mivolio.aiwriter.vm.LoginActVM

suspend fun LoginActVM.getPhoneCode() = apiService.getPhoneCode(phone.get()!!)
