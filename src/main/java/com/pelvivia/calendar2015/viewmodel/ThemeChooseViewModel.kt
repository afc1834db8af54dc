/*
 * Subscribes at construction to TemplateData's observable, with false passed as its flag,
 * delivering the result to onCompleteListener and handing the subscription to addDisposable.
 */
package com.pelvivia.calendar2015.viewmodel

import android.content.Context
import com.pelvivia.calendar2015.helper.ObserverHelper
import com.pelvivia.calendar2015.listener.OnCompleteListener
import com.pelvivia.calendar2015.model.TemplateData

class ThemeChooseViewModel(
        context: Context,
        onCompleteListener: OnCompleteListener<TemplateData>
) : AbsBaseViewModel() {
    init {
        val observable = TemplateData.getTemplateDataObservable(context, false)
        addDisposable(ObserverHelper(observable).execute(onCompleteListener))
    }
}
