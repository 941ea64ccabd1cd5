package base

import app.viewmodel.AppBaseViewModel
import app.viewmodel.AppBaseViewModel.Companion.launchCollect
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/** Collects [source] in the view model's scope and hands each value to [onResult]; a failure goes to its errorLiveData. */
fun <T> launchCollect(viewModel: AppBaseViewModel, source: Flow<T>, onResult: (T) -> Any?): Job =
    viewModel.launchCollect(source, { value: T -> onResult(value); Unit })
