/*
 * A list iterator with two modes fixed by the constructor. Kind 0 walks an array buffer up to the
 * given size, and kind 1 presents a single value as a one-element list. Both directions rely on
 * the base iterator's hasNext and hasPrevious checks and throw NoSuchElementException past either
 * end.
 */
package persistent

import iteration.BaseListIterator
import java.util.NoSuchElementException

class VectorIterator : BaseListIterator {
    val kind: Int
    val buffer: Any?

    constructor(buffer: Array<Any?>, index: Int, size: Int) : super(index, size, 1) {
        this.kind = 0
        this.buffer = buffer
    }


    /**
     * Size is 1, so index can only be 0 or 1.
     */
    constructor(value: Any?, index: Int) : super(index, 1, 1) {
        this.kind = 1
        this.buffer = value
    }

    override fun next(): Any? {
        when (this.kind) {

            0 -> {
                if (hasNext()) {
                    var index = this.index
                    // Next returns the element at the current index and then advances. Previous
                    // steps back first, so next followed by previous yields the same element.
                    this.index = index + 1
                    return (buffer as Array<Any?>)[index]
                } else {
                    throw NoSuchElementException()
                }
            }

            else -> {
                if (hasNext()) {
                    // The same value is returned whatever the position; only the index moves.
                    index = index + 1
                    return buffer
                } else {
                    throw NoSuchElementException()
                }
            }
        }
    }

    override fun previous(): Any? {
        when (this.kind) {

            0 -> {
                if (hasPrevious()) {
                    var index = index - 1
                    this.index = index
                    return (buffer as Array<Any?>)[index]
                } else {
                    throw NoSuchElementException()
                }
            }

            else -> {
                if (hasPrevious()) {
                    index = index - 1
                    return buffer
                } else {
                    throw NoSuchElementException()
                }
            }
        }
    }
}
