/*
 * Receives an activity's result code and its optional returned Intent.
 */
package com.pelvivia.calendar2015.helper

import android.content.Intent

interface ResultCallback {
    abstract fun onActivityResultSuccess(resultCode: Int, data: Intent?)
}
