/*
 * Generic callback that hands one value of type T to onDoActon.
 */
package com.pelvivia.calendar2015.listener

interface OnActionListener<T> {
    fun onDoActon(data: T)
}
