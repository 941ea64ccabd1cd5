/*
 * A read-only vector of more than 32 elements. It is stored as a trie of 32-slot arrays under
 * root, plus a tail array that holds the last block. A lookup descends from root one level per
 * five index bits, starting at the bit offset given by shift.
 */
package persistent

import checks.checkElementIndex
import checks.checkPositionIndex
import vectors.extractBits

class PersistentVector(
        val root: Array<Any?>,
        val tail: Array<Any?>,
        val size: Int,
        val shift: Int,
) : ListSource() {

    init {
        if (size() <= 32) {
            throw IllegalArgumentException("Trie-based persistent vector should have at least 33 elements, got ${size()}".toString())
        }
    }

    override fun size(): Int = size

    override fun get(index: Int): Any? {
        checkElementIndex(index, size)

        val node: Array<Any?> =
                if (index >= this.size.dec() and 0x1f.inv())
                    this.tail
                else {
                    var n: Array<Any?> = this.root

                    var level = this.shift

                    while (level > 0) {
                        n = n[index extractBits level] as Array<Any?>
                        level -= 5
                    }

                    n
                }

        // The low five bits pick the slot inside the leaf. For example, index 37 reads slot 5.
        return node[index and 0x1f]
    }

    override fun listIterator(index: Int): ListIterator<Any?> {
        checkPositionIndex(index, size)
        return PersistentVectorIterator(root, index, tail, size, shift / 5 + 1)
    }
}
