/*
 * A coroutine context element keyed by KEY that holds an ExecutionScope. Its get, plus, minusKey
 * and addTo follow context composition rules: lookup matches only KEY, and combining replaces any
 * existing element with the same key.
 */
package app.coroutine

import app.features.reducer.ContextKey
import context.CombinedContext
import context.Context
import app.coroutine.CoroutineElement
import context.ElementKey
import context.EmptyContext
import dispatch.Dispatcher
import scopes.ExecutionScope

class DispatcherContextElement(
    dispatcher: Dispatcher,
    val scope: ExecutionScope
) : CoroutineElement {
    companion object {
        @JvmField
        val KEY = ContextKey(10)
    }

    override val key: ElementKey
        get() = KEY

    // Appends this element to the accumulated context, replacing any element with the same key.
    override fun addTo(acc: Context): Any {
        // If nothing else remains once the old element is removed, this element alone is the
        // context, with no CombinedContext wrapper.
        val removed = acc.minusKey(KEY)
        if (removed === EmptyContext) {
            return this
        }
        return CombinedContext(removed, this)
    }

    /**
     * Only an exact KEY match finds this element. Any other key yields null.
     */
    override fun get(key: ElementKey): CoroutineElement? {
        if (KEY == key) {
            return this
        }
        return null
    }

    override fun plus(context: Context): Context {
        // Adding the empty context leaves this element unchanged. Otherwise the other context is
        // folded in, starting from this element.
        if (context === EmptyContext) {
            return this
        }
        return context.foldInto(this) as Context
    }

    override fun minusKey(key: ElementKey): Context {
        return android.support.v4.media.session.b_2.E(this, key)
    }
}
