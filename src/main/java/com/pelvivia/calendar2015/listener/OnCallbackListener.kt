/*
 * Extends OnCompleteListener with onFail, so implementers handle both a result and a Throwable.
 */
package com.pelvivia.calendar2015.listener

interface OnCallbackListener<T> : OnCompleteListener<T> {
    fun onFail(e: Throwable)

}
