package app.ui.brandoffers

import kotlin.jvm.internal.Lambda

/**
 * Reads the list item at the given index and returns null, used as the
 * content type of list items.
 */
class ItemAccessor(val kind: Int, val list: List<*>) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * All kinds run the same lookup and discard it; an index outside the list throws
     * IndexOutOfBoundsException, otherwise null is returned.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val index = (p1 as Number).toInt()
                list[index]
            }

            1 -> {
                val index = (p1 as Number).toInt()
                list[index]
            }

            2 -> {
                val index = (p1 as Number).toInt()
                list[index]
            }

            3 -> {
                val index = (p1 as Number).toInt()
                list[index]
            }

            4 -> {
                val index = (p1 as Number).toInt()
                list[index]
            }

            else -> {
                val index = (p1 as Number).toInt()
                list[index]
            }
        }
        return null
    }
}
