/*
 * Gives view models one shared way to run an Rx Completable or Single while publishing its
 * progress into a LiveData of Result2. Each load first posts LOADING. It then routes the source
 * through a new scheduler holder and subscribes an observer that reports either to the state or to
 * the error reporter. Every observer is registered in one CompositeDisposable, which onCleared
 * disposes, ending any call still running.
 */
package app.core.viewmodel

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single as k_2

import androidx.lifecycle.MutableLiveData as L_2

import app.checkout.delivery.DispatchingHolder
import config.AppConfiguration2
import app.network.errors.ApolloErrorReporter
import app.result.LoadStatus
import app.result.Result2

abstract class RxViewModel(
    @JvmField val schedulersService: AppConfiguration2
) : BaseViewModel() {

    /**
     * Created on first use. onCleared creates it even if no load ever ran.
     */
    @JvmField
    val compositeDisposable: Lazy<CompositeDisposable> = lazy { CompositeDisposable() }

    fun <T> load(
        completable: Completable,
        state: L_2<Result2<T>>,
        onError: ApolloErrorReporter
    ) {
        // LOADING is posted before subscribing, so it always precedes the result.
        state.value = Result2(LoadStatus.LOADING, null, null)
        val scheduled = getSchedulerCall().e(completable)
        val onComplete = com.google.firebase.crashlytics.internal.a_2(state, 11)
        val observer = CallbackCompletableObserver(onError, onComplete)
        scheduled.subscribe(observer)
        val disposables = getCompositeDisposable()
        // Registering the observer lets onCleared dispose any call still running.
        disposables.add(observer)
    }

    fun <T : Any> loadSingle(
        single: k_2<T>,
        state: L_2<Result2<T>>,
        onError: ApolloErrorReporter
    ) {
        // LiveData's value setter must run on the main thread, so both loads must be called from
        // it.
        state.value = Result2(LoadStatus.LOADING, null, null)
        val scheduled = getSchedulerCall().i(single)
        val onSuccess = DispatchingHolder(state, 29)
        val observer = ConsumerSingleObserver(onSuccess, onError)
        scheduled.subscribe(observer)
        val disposables = getCompositeDisposable()
        // A load started after onCleared is disposed at once, because the composite is already
        // disposed.
        disposables.add(observer)
    }

    fun getCompositeDisposable(): CompositeDisposable = compositeDisposable.value

    /**
     * Builds a new holder on each call.
     */
    fun getSchedulerCall(): DispatchingHolder = DispatchingHolder(schedulersService, 25)

    public final override fun onCleared() {
        super.onCleared()
        getCompositeDisposable().dispose()
    }
}
