/*
 * Holds a single non-null response string.
 */
package com.mivolio.aiwriter.beans

data class ChatResponse(val response: String)
