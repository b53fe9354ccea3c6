/*
 * Launches an image picker tagged with a numeric request code and returns the result Intent only
 * when it is RESULT_OK, otherwise an empty Intent.
 */
package com.mivolio.aiwriter.contract

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class PhotoActResultContract : ActivityResultContract<Any, Any>() {
    override fun createIntent(context: Context, input: Any): Intent {
        // Input must be a Number; any other type throws ClassCastException.
        val requestCode = (input as Number).toInt()
        val intent = Intent(Intent.ACTION_PICK);
        intent.type = "image/*";
        intent.putExtra("START_CANERA2_REQUEST_CODE", requestCode)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any {
        // Callers always get an Intent, so an empty one with no data marks a cancel or failure.
        return if (intent == null) {
            Intent()
        } else {
            if (resultCode == Activity.RESULT_OK) {
                intent
            } else {
                Intent()
            }
        }
    }
}
