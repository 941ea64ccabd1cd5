/*
 * Holds a BufferedSource and closes it when this holder is closed.
 */
package net.sydalor

import java.io.IOException

import okio.BufferedSource

data class SourceResponseBody(
    @JvmField val source: BufferedSource
) : AutoCloseable {
    @Throws(IOException::class)
    override fun close() = source.close()
}
