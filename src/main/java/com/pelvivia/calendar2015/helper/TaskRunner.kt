/*
 * Runs each Callable on one background thread, in submission order, and posts its result to the
 * main-thread Handler for the Callback. If the Callable throws, the callback is never posted.
 */
package com.pelvivia.calendar2015.helper

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class TaskRunner {
    private val executor: Executor = Executors.newSingleThreadExecutor()
    private val handler: Handler = Handler(Looper.getMainLooper())

    interface Callback<R> {
        fun onComplete(result: R)
    }

    fun <R> executeAsync(callable: Callable<R>, callback: Callback<R>) {
        executor.execute {
            val result = callable.call()
            handler.post { callback.onComplete(result) }
        }
    }
}
