package app.core.viewmodel

import Ie.k_2

import androidx.lifecycle.MutableLiveData as L_2

import app.checkout.delivery.DispatchingHolder
import config.AppConfiguration2
import app.network.errors.ApolloErrorReporter
import app.result.LoadStatus
import app.result.Result2

abstract class RxViewModel(
    @JvmField val schedulersService: AppConfiguration2
) : BaseViewModel() {

    @JvmField
    val compositeDisposable: Lazy<Je.a_2> = lazy { Je.a_2() }

    fun <T> load(
        completable: Ie.a_2,
        state: L_2<Result2<T>>,
        onError: ApolloErrorReporter
    ) {
        // LOADING is posted before subscribing, so it always precedes the result.
        state.value = Result2(LoadStatus.LOADING, null, null)
        val scheduled = getSchedulerCall().e(completable)
        val onComplete = com.google.firebase.crashlytics.internal.a_2(state, 11)
        val observer = Pe.b_2(0, onError, onComplete)
        scheduled.b(observer)
        val disposables = getCompositeDisposable()
        // Registering the observer lets onCleared dispose any call still running.
        disposables.a(observer)
    }

    fun <T> loadSingle(
        single: k_2<T>,
        state: L_2<Result2<T>>,
        onError: ApolloErrorReporter
    ) {
        state.value = Result2(LoadStatus.LOADING, null, null)
        val scheduled = getSchedulerCall().i(single)
        val onSuccess = DispatchingHolder(state, 29)
        val observer = Pe.b_2(1, onSuccess, onError)
        scheduled.g(observer)
        val disposables = getCompositeDisposable()
        disposables.a(observer)
    }

    fun getCompositeDisposable(): Je.a_2 = compositeDisposable.value

    /**
     * Builds a new holder on each call.
     */
    fun getSchedulerCall(): DispatchingHolder = DispatchingHolder(schedulersService, 25)

    public final override fun onCleared() {
        super.onCleared()
        getCompositeDisposable().dispose()
    }
}
