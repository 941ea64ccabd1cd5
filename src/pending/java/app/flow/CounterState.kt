/*
 * Keeps an Int as the newest element of a buffered base class and adds to it under the instance
 * lock.
 */
package app.flow

internal class CounterState(
    initState: Int,
    bufferCapacity: Int,
    strategy: yg.a_2,
) : zg.f0_2<Int>(initState, bufferCapacity, strategy),
    zg.s0_2<Int> {

    fun addToLatest(num: Int) {
        synchronized(this) {
            o(value + num)
        }
    }

    // Latest replayed element of the buffer
    override val value: Int
        get() = synchronized(this) {
            // Masking with size - 1 wraps the index, which assumes a power-of-two buffer size.
            val buffer = h!!
            (buffer[(i + (m() + k - i).toInt() - 1L).toInt() and buffer.size - 1] as Number).toInt()
        }
}
