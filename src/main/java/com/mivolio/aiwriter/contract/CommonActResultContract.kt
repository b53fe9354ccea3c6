/*
 * Passes a caller-built Intent through unchanged and tags the returned Intent with the result code
 * and the request code read at launch, so one launcher can serve several requests.
 */
package com.mivolio.aiwriter.contract

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class CommonActResultContract : ActivityResultContract<Any, Any>() {
    /**
     * Carries the request code from createIntent to parseResult; it is -1 when the Intent has no
     * REQUEST_CODE extra.
     */
    private var requestCode = -1;
    override fun createIntent(context: Context, input: Any): Intent {
        val intent = input as Intent
        requestCode = intent.getIntExtra("REQUEST_CODE", -1)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any {
        val data = intent ?: Intent()
        data.putExtra("RESULT_CODE", resultCode)
        data.putExtra("REQUEST_CODE", requestCode)
        return data
    }
}
