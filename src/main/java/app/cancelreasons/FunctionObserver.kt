/*
 * Adapts a plain function into a LiveData Observer whose equality and hash code follow the wrapped
 * function, so two wrappers around the same function compare equal.
 */
package app.cancelreasons

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    val function: (Any?) -> Unit,
    val kind: Int,
) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (!(other is Observer<*> && other is FunctionAdapter)) {
            return false
        }
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
