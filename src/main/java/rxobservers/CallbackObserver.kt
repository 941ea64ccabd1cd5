package rxobservers

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

/** A single's observer passing its value to [onSuccess] and its error to [onError]; [kind] is not read. */
class CallbackObserver<T : Any> private constructor(observer: ConsumerSingleObserver<T>) :
    SingleObserver<T> by observer, Disposable by observer {
    constructor(kind: Int, onSuccess: Consumer<in T>, onError: Consumer<in Throwable>) : this(ConsumerSingleObserver(onSuccess, onError))
}
