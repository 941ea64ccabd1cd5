package observers

import androidx.lifecycle.Observer

/** Hands each observed value to [callback]. */
class ObserverAdapter(private val callback: (Any?) -> Any?, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
