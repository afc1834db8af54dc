package com.pelvivia.calendar2015.newui

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.onesignal.Continue
import com.onesignal.OneSignal
import com.pelvivia.calendar2015.helper.ResultCallback
import com.pelvivia.calendar2015.listener.OnCompleteListener

/**
 * Base of every screen: starts activities for a result handed to a callback, and asks for the
 * notification permission through OneSignal.
 */
abstract class AbsPermissionActivity : AppCompatActivity() {

    private val mCallbacks = HashMap<Int, ResultCallback>()
    private var mNextRequestCode = 1

    /**
     * The callback runs only when the started activity finishes with RESULT_OK.
     */
    fun startActivityForResult(intent: Intent, callback: ResultCallback) {
        val requestCode = mNextRequestCode++
        mCallbacks[requestCode] = callback
        startActivityForResult(intent, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val callback = mCallbacks.remove(requestCode) ?: return
        if (resultCode == Activity.RESULT_OK) {
            callback.onActivityResultSuccess(resultCode, data)
        }
    }

    fun requestOneSignalPermission(listener: OnCompleteListener<Boolean>) {
        OneSignal.getNotifications().requestPermission(true, Continue.with { result ->
            runOnUiThread { listener.onComplete(result.data == true) }
        })
    }
}
