/*
 * Streams flow values to a byte channel as comma-separated JSON, encoding each value with the
 * serializer for the configured type and flushing after every item. A running index decides
 * whether a comma precedes each value.
 */
package app.json

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.flow.FlowCollector
import serialization.KClassMapping

import text.toBytes

import java.nio.charset.Charset

class JsonChunkWriter(
  val channel: ByteWriteChannel,
  val delimiters: JsonDelimiters,
  val serializer: JsonSerializer,
  val item: KClassMapping,
  val charset: Charset
) : FlowCollector<Any?> {

  var index = 0

  override suspend fun emit(value: Any?) {
    // The first emit sees 0 and writes no comma; after Int.MAX_VALUE items the index wraps
    // negative and emit throws.
    val current = index++
    if (current < 0) throw ArithmeticException("Index overflow has happened")
    if (current > 0)
      channel.writeFully(delimiters.comma)
    val bytes = serializer.encoder.encode(item, value).toBytes(charset)
    channel.writeFully(bytes)
    channel.flush()
  }
}
