package com.app.features.cancelreasons

/** The machine's states, as the sheet renders them. */
fun CancelReasonsViewModel.reasonsLiveData() = eventLiveData

/** The machine's side effects (errors), as the sheet shows them. */
val CancelReasonsViewModel.cancelState get() = sideEffectLiveData
