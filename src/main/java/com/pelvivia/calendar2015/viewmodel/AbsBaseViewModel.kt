/*
 * Base for view models that keeps RxJava subscriptions in one lazily created CompositeDisposable,
 * so subclasses add each subscription and drop them all together on destroy or on demand.
 */
package com.pelvivia.calendar2015.viewmodel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class AbsBaseViewModel {
    private var mCompositeDisposable: CompositeDisposable? = null

    open fun onResume() {}
    open fun onDestroy() { clearDisposable() }

    fun addDisposable(disposable: Disposable?){
        if (mCompositeDisposable == null){
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(disposable!!)
    }

    fun clearDisposable(){
        mCompositeDisposable?.clear()
    }
}
