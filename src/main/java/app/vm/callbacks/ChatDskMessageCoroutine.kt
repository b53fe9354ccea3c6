/*
 * Suspend extension letting FrmChatVM fetch a chat message by uuid.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService
import com.mivolio.aiwriter.vm.FrmChatVM

suspend fun FrmChatVM.getChatDskMessage(uuid: String) = apiService.getChatDSKMessage(uuid)
