/*
 * A single sink type with three behaviours, chosen by kind, which is set by the constructor used.
 * Kind 1 compresses written bytes with a Deflater into a buffered sink. Kind 0 writes straight
 * through to the codec's sink and updates the codec on close. Kind 2 forwards to another sink,
 * turns its IOExceptions into a callback and then drops later writes. delegate and target hold
 * different objects for each kind, so every method casts them by kind, and the closed flag serves
 * all three.
 */
package compression

import app.features.filter.CallbackAdapter
import http.Holder

import lh.C_2
import lh.E_2
import lh.F_2
import lh.H_2
import lh.L_2
import lh.i_2
import lh.r_2

import java.io.IOException
import java.util.zip.Deflater

class DeflaterSink private constructor(
    @JvmField val kind: Int,
    @JvmField val delegate: Any?,
    @JvmField val target: Any?,
) : H_2, AutoCloseable {

    @JvmField
    var closed = false

    constructor(delegate: H_2, onException: CallbackAdapter) : this(2, delegate, onException)

    constructor(sink: i_2, deflater: Deflater) : this(1, lh.b_2.b(sink), deflater)

    constructor(codec: Holder) : this(0, r_2((codec.sink as C_2).a.timeout()), codec)

    /**
     * Each pass deflates into the free space of the segment from buffer.Y0(1); with segment.c at
     * 8000, that is at most 8192 - 8000 = 192 bytes. Output advances the segment limit and the
     * buffer size by the same count before bufferedSink.b() runs. A pass with no output while the
     * Deflater still holds input loops again. The loop ends only when a pass yields nothing and
     * the Deflater needs input.
     */
    @Throws(IOException::class)
    fun deflate(syncFlush: Boolean) {
        // Call deflate() repeatedly until it produces no more output.
        val bufferedSink = delegate as C_2
        val buffer: i_2 = bufferedSink.b
        while (true) {
            val segment: E_2 = buffer.Y0(1)
            val deflater = target as Deflater
            val sink = segment.a

            // A closed Deflater throws NullPointerException. 8192 is the segment size.
            val deflated: Int = try {
                if (syncFlush) {
                    deflater.deflate(sink, segment.c, 8192 - segment.c, Deflater.SYNC_FLUSH)
                } else {
                    deflater.deflate(sink, segment.c, 8192 - segment.c)
                }
            } catch (e: NullPointerException) {
                throw IOException("Deflater already closed", e)
            }

            if (deflated > 0) {
                segment.c += deflated
                buffer.b += deflated.toLong()
                bufferedSink.b()
            } else if (deflater.needsInput()) {
                // A segment that received no bytes is unlinked from the buffer head and passed to
                // F_2.a.
                if (segment.b == segment.c) {
                    buffer.a = segment.a()
                    F_2.a(segment)
                }
                return
            }
        }
    }

    @Throws(IOException::class)
    override fun p0(source: i_2, byteCount: Long) {
        when (kind) {
            1 -> {
                lh.b_2.e(source.b, 0L, byteCount)
                var remaining = byteCount
                // Walks the source one head at a time. For example, a head with b=100 and c=300,
                // with 500 bytes remaining, deflates 200 bytes, empties that head so it is
                // unlinked, and leaves 300 for the next head.
                while (remaining > 0) {
                    val head = source.a!!

                    // Share bytes from the head segment with the deflater.
                    val toDeflate = minOf(remaining, (head.c - head.b).toLong()).toInt()
                    (target as Deflater).setInput(head.a, head.b, toDeflate)

                    // Deflate those bytes into `sink`.
                    deflate(false)

                    // Mark those bytes as read.
                    source.b -= toDeflate.toLong()
                    head.b += toDeflate

                    if (head.b == head.c) {
                        source.a = head.a()
                        F_2.a(head)
                    }
                    remaining -= toDeflate.toLong()
                }
            }
            0 -> {
                if (closed) throw IllegalStateException("closed")
                val size = source.b
                // Rejects a negative count, or one larger than the source holds, before writing
                // through.
                if (byteCount < 0L || 0L > size || size < byteCount) {
                    throw ArrayIndexOutOfBoundsException()
                }
                ((target as Holder).sink as C_2).p0(source, byteCount)
            }
            else -> {
                // After a failure, writes are still consumed from the source but are dropped
                // instead of reaching the delegate.
                if (closed) {
                    source.skip(byteCount)
                } else {
                    try {
                        (delegate as H_2).p0(source, byteCount)
                    } catch (e: IOException) {
                        // The flag is set before the callback runs, so later writes and flushes
                        // skip the delegate.
                        closed = true
                        (target as CallbackAdapter).invoke(e)
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        when (kind) {
            1 -> {
                // SYNC_FLUSH pushes all pending compressed output into the buffer before the
                // delegate itself is flushed.
                deflate(true)
                (delegate as C_2).flush()
            }
            0 -> {
                if (closed) return
                ((target as Holder).sink as C_2).flush()
            }
            else -> {
                if (closed) return
                try {
                    (delegate as H_2).flush()
                } catch (e: IOException) {
                    closed = true
                    (target as CallbackAdapter).invoke(e)
                }
            }
        }
    }

    override fun timeout(): L_2 =
        when (kind) {
            1 -> (delegate as C_2).a.timeout()
            0 -> delegate as r_2
            else -> (delegate as H_2).timeout()
        }

    @Throws(IOException::class)
    override fun close() {
        when (kind) {
            1 -> {
                val deflater = target as Deflater

                // Finish, end and close in turn, then rethrow the first failure.
                if (closed) return
                // finish and the final deflate run before end, since deflating after end raises
                // the IOException above. closed is set even when a step fails, and only the first
                // failure is rethrown.
                var thrown: Throwable? = null
                try {
                    deflater.finish()
                    deflate(false)
                } catch (e: Throwable) {
                    thrown = e
                }

                try {
                    deflater.end()
                } catch (e: Throwable) {
                    if (thrown == null) thrown = e
                }

                try {
                    (delegate as C_2).close()
                } catch (e: Throwable) {
                    if (thrown == null) thrown = e
                }

                closed = true
                if (thrown != null) throw thrown
            }
            0 -> {
                if (closed) return
                closed = true
                val codec = target as Holder
                val timeout = delegate as r_2
                val detached = timeout.e
                timeout.e = L_2.d
                detached.a()
                detached.b()
                codec.state = 3
            }
            else -> {
                // Unlike the other kinds, this branch has no closed check, so every call reaches
                // the delegate.
                try {
                    (delegate as H_2).close()
                } catch (e: IOException) {
                    closed = true
                    (target as CallbackAdapter).invoke(e)
                }
            }
        }
    }

    override fun toString(): String =
        when (kind) {
            1 -> "DeflaterSink(${delegate as C_2})"
            else -> super.toString()
        }
}
