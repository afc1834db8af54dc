package com.pelvivia.calendar2015.helper

import com.pelvivia.calendar2015.listener.OnCallbackListener
import com.pelvivia.calendar2015.listener.OnCompleteListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Subscribes the wrapped Observable on the IO scheduler and delivers each emitted item to the
 * listener on the Android main thread. It returns a Disposable that the caller disposes to stop
 * delivery.
 */
class ObserverHelper<T> constructor(private val mTObservable: Observable<T>) {

    fun execute(listener: OnCallbackListener<T>): Disposable {
        return mTObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> listener.onComplete(result) }
            ) { error ->
                Timber.e(error)
                listener.onFail(error)
            }
    }

    /**
     * Errors are only logged here; unlike the OnCallbackListener overload, the listener is not
     * told of a failure.
     */
    fun execute(listener: OnCompleteListener<T>): Disposable {
        return mTObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> listener.onComplete(result) }
            ) { error ->
                Timber.e(error)
            }
    }
}
