/*
 * Names the message states; ChatBean defaults to COMPLETED, and isLoading tests for LOADING.
 */
package com.mivolio.aiwriter.beans

enum class ChatState {
    LOADING,
    APPENDING,
    COMPLETED,
    COMPLETED_ANMI,
    COMPLETED_FINISH
}
