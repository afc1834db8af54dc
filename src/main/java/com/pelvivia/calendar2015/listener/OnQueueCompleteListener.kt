/*
 * Callback with one no-argument onComplete, separate in type from OnCompleteListener.
 */
package com.pelvivia.calendar2015.listener

interface OnQueueCompleteListener {

    fun onComplete()
}
