/*
 * Adapts a TextView's TextWatcher into an Observable. Subscribing registers a watcher that also
 * serves as the subscription's Disposable and emits the current text. Disposing the subscription
 * removes the watcher.
 */
package rxtext

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** The text of [view] now and after each change. */
class TextChangesObservable(private val view: TextView, private val kind: Int) : Observable<CharSequence>() {
    override fun subscribeActual(observer: Observer<in CharSequence>) {
        val watcher = object : MainThreadDisposable(), TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The isDisposed check drops callbacks that arrive after disposal.
                if (!isDisposed) observer.onNext(s)
            }
            override fun afterTextChanged(s: Editable) {}
            // MainThreadDisposable runs this on the main thread.
            override fun onDispose() = view.removeTextChangedListener(this)
        }
        // onSubscribe comes before the listener is added, so the observer can dispose before any
        // change arrives.
        observer.onSubscribe(watcher)
        view.addTextChangedListener(watcher)
        observer.onNext(view.text)
    }
}
