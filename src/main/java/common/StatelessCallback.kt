package common

import android.util.Log

/** Callbacks that need nothing of the screen: 26 turns the search text into a string, 27 logs a search stream's error. */
class StatelessCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        26 -> value.toString()
        27 -> Log.w("ProductPage", "search text stream failed", value as? Throwable)
        else -> Unit
    }
}
