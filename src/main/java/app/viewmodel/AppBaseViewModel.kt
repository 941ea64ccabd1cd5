package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.error.ErrorInfo
import app.network.errors.ApolloExceptionHandler
import config.AppConfiguration2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import statemachine.StateMachine

/**
 * Base of the screens' view models. The screen's fragment or activity observes the loading flag,
 * the errors, the one-off state events, the machine's current state and its side effects.
 * [configuration] is the app configuration the screen is built with; the base reads none of it.
 */
abstract class AppBaseViewModel(configuration: Any) : ViewModel() {

    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<ErrorInfo>()
    val errorEvent = MutableLiveData<Throwable>()
    val stateLiveData = MutableLiveData<Any>()

    // The state machine's current state, and its side effects, each handed to one observer once
    val eventLiveData = MutableLiveData<Any>()
    val sideEffectLiveData: MutableLiveData<Any> = SingleLiveEvent<Any>()
    fun sideEffects() = sideEffectLiveData

    @JvmField val compositeDisposable = CompositeDisposable()
    fun getCompositeDisposable() = compositeDisposable
    fun disposables() = compositeDisposable
    @JvmField val schedulerCall = SchedulerCall
    fun getSchedulerCall() = schedulerCall
    fun schedulers() = schedulerCall
    fun getSchedulers() = schedulerCall
    fun schedulerProvider() = schedulerCall
    fun schedulerTransformer() = schedulerCall
    fun rxTransformer() = schedulerCall
    val saveSingle get() = schedulerCall
    val contactDisposable get() = compositeDisposable

    /**
     * The screen's state machine, built by the subclass.
     */
    abstract val stateMachine: Any

    /**
     * Sends [event] to the screen's state machine; a valid transition's new state goes to
     * eventLiveData and its side effect, if any, to sideEffectLiveData.
     */
    open fun handleEvent(event: Any) {
        val transition = (stateMachine as StateMachine).transition(event)
        if (transition is com.tinder.StateMachine.Transition.Valid) {
            eventLiveData.value = transition.toState
            transition.sideEffect?.let { sideEffectLiveData.value = it }
        }
    }

    override fun onCleared() = compositeDisposable.dispose()

    /** Runs a stream on the IO scheduler and delivers its result on the app scheduler. */
    object SchedulerCall {
        fun <T : Any> i(single: Single<T>): Single<T> = single.subscribeOn(Schedulers.io()).observeOn(AppConfiguration2.scheduler())
        fun <T : Any> schedule(single: Single<T>) = i(single)
        fun <T : Any> scheduleSingle(single: Single<T>) = i(single)
        fun <T : Any> applySingle(single: Single<T>) = i(single)
        fun <T : Any> subscribeOn(single: Single<T>) = i(single)
        fun <T : Any> applySchedulers(single: Single<T>) = i(single)
        fun <T : Any> apply(single: Single<T>) = i(single)
        fun <T : Any> applyTo(single: Single<T>) = i(single)
        fun <T : Any> execute(single: Single<T>) = i(single)
        fun scheduleCompletable(completable: Completable): Completable = completable.subscribeOn(Schedulers.io()).observeOn(AppConfiguration2.scheduler())
    }

    companion object {
        /**
         * Collects [source] in viewModelScope: [factory] runs once before collection starts, values
         * are produced on the IO dispatcher and go to [onSuccess]. A failure is mapped by
         * ApolloExceptionHandler and goes to [onError], by default to errorLiveData.
         */
        @JvmStatic
        fun <T> AppBaseViewModel.launchCollect(
            source: Flow<T>,
            onSuccess: (T) -> Unit,
            onError: (ErrorInfo) -> Unit = { errorLiveData.value = it },
            factory: () -> Unit = {}
        ): Job = viewModelScope.launch(ApolloExceptionHandler(onError)) {
            source.flowOn(Dispatchers.IO)
                .onStart { factory() }
                .collect { onSuccess(it) }
        }

        @JvmStatic
        fun <T> AppBaseViewModel.launchCollect(
            source: Flow<T>,
            onSuccess: (T) -> Any?,
            onError: (ErrorInfo) -> Any?,
            factory: () -> Any?,
            mask: Int
        ): Job = launchCollect(source, { onSuccess(it) }, { onError(it) }) { factory() }
    }
}
