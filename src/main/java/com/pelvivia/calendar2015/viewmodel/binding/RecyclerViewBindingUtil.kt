/*
 * Binding adapter that swaps a RecyclerView's adapter to a LoadingAdapter while its view model is
 * loading or refreshing. It creates a vertical LinearLayoutManager only if none has been set. When
 * both flags are false the current adapter is left unchanged.
 */
package com.pelvivia.calendar2015.viewmodel.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivia.calendar2015.adapter.LoadingAdapter
import com.pelvivia.calendar2015.viewmodel.AbsLoadingViewModel

object RecyclerViewBindingUtil {
    @JvmStatic
    @BindingAdapter("app:loadingVM", "app:isLoading", "app:isRefreshing", "app:isLastPage")
    fun loadingVM(
        recyclerView: RecyclerView,
        model: AbsLoadingViewModel?,
        isLoading: Boolean,
        isRefreshing: Boolean,
        isLastPage: Boolean
    ) {
        // The model is null before the binding variable is set, so nothing happens until it
        // arrives.
        if (model == null) {
            return
        }
        if (isLoading || isRefreshing) {
            if(recyclerView.layoutManager == null){
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            }
            // Each call with a true flag builds a new LoadingAdapter from the model and the
            // current isLastPage value.
            recyclerView.adapter = LoadingAdapter(model,isLastPage)
            return
        }
    }
}
