/*
 * Sends the given text to apiService.getTextOfmarked and returns its result.
 */
package app.vm.callbacks

import com.mivolio.aiwriter.net.apiService

suspend fun markedText(content: String) = apiService.getTextOfmarked(content)
