package app.loyalty.ui

import app.collections.view.CollectionMarker
import kotlin.jvm.internal.Lambda

/**
 * Reads the item at the given index of a CollectionMarker and returns null.
 */
class IndexAccessLambda(
    val items: CollectionMarker<*>,
    val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Both modes only call items.get with p1 and return null. p1 must be a Number, or a
     * ClassCastException is thrown.
     */
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }

            else -> {
                val index = (p1 as Number).toInt()
                items.get(index)
                return null
            }
        }
    }
}
