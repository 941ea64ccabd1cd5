package compression

import http.Holder

import okio.Buffer as i_2

import java.io.IOException

/**
 * Source that calls [exhaust] when the underlying read reaches EOF, or on close if that
 * has not happened yet.
 */
class ExhaustingSource(codec: Holder) : AbstractSource(codec) {

    @JvmField
    var exhausted = false

    @Throws(IOException::class)
    override fun read(sink: i_2, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        // Once EOF has been seen, reads return -1 without touching the underlying source, so
        // exhaust() runs at most once.
        if (exhausted) return -1L else {
            val count = super.read(sink, byteCount)
            if (count == -1L) {
                exhausted = true
                exhaust()
                return -1L
            }
            return count
        }
    }

    @Throws(IOException::class)
    override fun close() {
        if (closed) return
        // Closing before EOF still calls exhaust(), and it still runs only once.
        if (!exhausted) exhaust()
        closed = true
    }
}
