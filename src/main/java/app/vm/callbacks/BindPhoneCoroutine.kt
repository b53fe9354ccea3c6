/*
 * Suspending LoginActVM extension passing account and code straight to apiService.bindPhone.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService
import com.mivolio.aiwriter.vm.LoginActVM

suspend fun LoginActVM.requestBindPhone(bindAccount: String, code: String) =
    apiService.bindPhone(bindAccount, code)
