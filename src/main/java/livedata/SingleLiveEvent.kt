package livedata

/** The view models' one-shot live data, under the package they import it from. */
typealias SingleLiveEvent<T> = app.livedata.SingleLiveEvent<T>
typealias SingleEventLiveData = app.livedata.SingleLiveEvent<Any?>
