/*
 * Generic callback that receives one result of type T through onComplete.
 */
package com.pelvivia.calendar2015.listener

interface OnCompleteListener<T> {
    fun onComplete(data: T)

}
