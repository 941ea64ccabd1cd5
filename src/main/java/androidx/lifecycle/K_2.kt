/*
 * Each setValue arms flag b; the first observer callback to find it armed clears it and gets the
 * value if non-null, so other observers and null values get nothing.
 */
package androidx.lifecycle

import java.util.concurrent.atomic.AtomicBoolean

/** Live data whose non-null value reaches one observer once. */
class K_2<T>(val a: Int) : MutableLiveData<T>() {
    @JvmField
    val b = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { if (b.compareAndSet(true, false) && it != null) observer.onChanged(it) }
    }

    override fun setValue(value: T?) {
        b.set(true)
        super.setValue(value)
    }
}
