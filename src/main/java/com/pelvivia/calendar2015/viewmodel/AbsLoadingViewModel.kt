/*
 * Adds data-binding observables for loading and error state to AbsBaseViewModel; onRetryClick
 * drops pending subscriptions, sets loading and clears the error, leaving subclasses to start the
 * request again.
 */
package com.pelvivia.calendar2015.viewmodel

import android.graphics.Color
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

abstract class AbsLoadingViewModel : AbsBaseViewModel() {
    val errorMessageColor = ObservableInt(Color.BLACK)

    private val isVisibleButtonRetry: ObservableBoolean = ObservableBoolean(true)

    val isLoading = ObservableBoolean(false)

    val errorMessage = ObservableField<String>()

    open fun onRetryClick() {
        clearDisposable()
        isLoading.set(true)
        errorMessage.set(null)
    }

    companion object
}
