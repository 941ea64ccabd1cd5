/*
 * Wraps a function as a LiveData Observer, and mode selects the function type that the wrapped
 * value is cast to. onChanged passes each value straight to the cast function, and
 * functionDelegate exposes that same function. equals and hashCode both go through
 * functionDelegate, so two adapters around the same function compare equal and hash alike. mode is
 * fixed at construction and must match the real type of function, otherwise the first cast throws
 * ClassCastException.
 */
package app.state.transitions

import androidx.lifecycle.Observer
import app.address.callbacks.AddressPickerStateHandler
import app.callbacks.DispatchCallback
import app.checkout.selectsavedcards.SelectSavedCardsCallback
import app.dispatch.CallbackDispatcher
import app.dispatch2.ActionHandler
import app.features.filter.CallbackAdapter
import app.map.CallbackDispatcher as MapCallbackDispatcher
import app.navigation.AddressPickerStateHandler as NavAddressPickerStateHandler
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each change to [function] and compares equal by that function.
 */
class ObserverFunctionAdapter(
    val function: (Any?) -> Any?,
    val mode: Int,
) : Observer<Any?>, FunctionAdapter {

    /**
     * Modes 0–3 cast to CallbackDispatcher; 6, 7, 8, 10 and 12 cast to the CallbackDispatcher
     * imported from app.map; 13 and 14 cast to ActionHandler. Any mode outside 0–14, negative ones
     * included, falls through to CallbackAdapter. A cast converts nothing: it returns the same
     * function reference, so only its static type changes.
     */
    override val functionDelegate: Function<*>
        get() = when (mode) {
            0 -> function as CallbackDispatcher
            1 -> function as CallbackDispatcher
            2 -> function as CallbackDispatcher
            3 -> function as CallbackDispatcher
            4 -> function as AddressPickerStateHandler
            5 -> function as SelectSavedCardsCallback
            6 -> function as MapCallbackDispatcher
            7 -> function as MapCallbackDispatcher
            8 -> function as MapCallbackDispatcher
            9 -> function as DispatchCallback
            10 -> function as MapCallbackDispatcher
            11 -> function as NavAddressPickerStateHandler
            12 -> function as MapCallbackDispatcher
            13 -> function as ActionHandler
            14 -> function as ActionHandler
            else -> function as CallbackAdapter
        }

    /**
     * Uses the same mode-to-type mapping as functionDelegate. For example, mode 9 casts function
     * to DispatchCallback and calls it with value.
     */
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> (function as CallbackDispatcher).invoke(value)
            1 -> (function as CallbackDispatcher).invoke(value)
            2 -> (function as CallbackDispatcher).invoke(value)
            3 -> (function as CallbackDispatcher).invoke(value)
            4 -> (function as AddressPickerStateHandler).invoke(value)
            5 -> (function as SelectSavedCardsCallback).invoke(value)
            6 -> (function as MapCallbackDispatcher).invoke(value)
            7 -> (function as MapCallbackDispatcher).invoke(value)
            8 -> (function as MapCallbackDispatcher).invoke(value)
            9 -> (function as DispatchCallback).invoke(value)
            10 -> (function as MapCallbackDispatcher).invoke(value)
            11 -> (function as NavAddressPickerStateHandler).invoke(value)
            12 -> (function as MapCallbackDispatcher).invoke(value)
            13 -> (function as ActionHandler).invoke(value)
            14 -> (function as ActionHandler).invoke(value)
            else -> (function as CallbackAdapter).invoke(value)
        }
    }

    /**
     * Every branch applies the same test: other must be both an Observer and a FunctionAdapter,
     * and its delegate must equal this one. mode itself is never compared, so two adapters with
     * different modes that wrap the same function are equal.
     */
    override fun equals(other: Any?): Boolean = when (mode) {
        0 -> other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        1 -> other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        2 -> other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        3 -> other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        4 -> other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        5 -> other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        6 -> other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        7 -> other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        8 -> other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        9 -> other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        10 -> other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        11 -> other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        12 -> other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        13 -> other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        14 -> other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        else -> other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    /**
     * Hashes only the delegate, which matches equals: equal adapters wrap the same function and so
     * give the same hash, which keeps hash-based sets and maps of observers consistent.
     */
    override fun hashCode(): Int = when (mode) {
        0 -> functionDelegate.hashCode()
        1 -> functionDelegate.hashCode()
        2 -> functionDelegate.hashCode()
        3 -> functionDelegate.hashCode()
        4 -> functionDelegate.hashCode()
        5 -> functionDelegate.hashCode()
        6 -> functionDelegate.hashCode()
        7 -> functionDelegate.hashCode()
        8 -> functionDelegate.hashCode()
        9 -> functionDelegate.hashCode()
        10 -> functionDelegate.hashCode()
        11 -> functionDelegate.hashCode()
        12 -> functionDelegate.hashCode()
        13 -> functionDelegate.hashCode()
        14 -> functionDelegate.hashCode()
        else -> functionDelegate.hashCode()
    }
}
