/*
 * Pushes a substitution result to two consumers: the view model, as an OnSubstitutionDataUpdated
 * event, and the carousel LiveData. This only happens when the state captured at construction is
 * LoadingDataSuccess or LoadingMoreData. Both states run identical steps, and an empty Optional
 * becomes null on both paths, which clears the carousel rather than leaving its last value. Any
 * other state ignores the emission.
 */
package com.app.features.home

import io.reactivex.rxjava3.functions.Consumer
import app.compare4.Optional
import com.app.core.models.AppMiniSubstitutionResult

class HomeSubstitutionCollector(
    val state: HomeBaseState,
    val viewModel: HomeViewModel
) : Consumer<Optional<AppMiniSubstitutionResult?>> {
    override fun accept(
        t: Optional<AppMiniSubstitutionResult?>,
    ) {
        if (!t.isEmpty) {
            val result = t.get()
        }

        when (state) {
            is HomeBaseState.LoadingDataSuccess -> {
                // The event is handled before the carousel is posted, so the view model sees the
                // update first.
                viewModel.handleEvent(
                    HomeBaseEvent.OnSubstitutionDataUpdated(
                        if (t.isEmpty) null else t.get()
                    )
                )
                // postValue delivers on the main thread later, so this runs safely from the Rx
                // thread.
                when (t.isEmpty) {
                    true -> {
                        viewModel.carouselLiveData.postValue(null)
                    }
                    false -> {
                        viewModel.carouselLiveData.postValue(t.get())
                    }
                }

            }
            is HomeBaseState.LoadingMoreData -> {
                // Same steps as LoadingDataSuccess, including the null for an empty Optional.
                viewModel.handleEvent(
                    HomeBaseEvent.OnSubstitutionDataUpdated(
                        if (t.isEmpty) null else t.get()
                    )
                )
                when (t.isEmpty) {
                    true -> {
                        viewModel.carouselLiveData.postValue(null)
                    }
                    false -> {
                        viewModel.carouselLiveData.postValue(t.get())
                    }
                }
            }
            else -> Unit
        }
    }
}
