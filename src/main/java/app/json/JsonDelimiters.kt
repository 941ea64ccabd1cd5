package app.json

import java.nio.charset.Charset

import text.toBytes

/**
 * Delimiters are encoded once in the target charset, matching the item bytes.
 */
class JsonDelimiters(charset: Charset) {
  val openBracket: ByteArray = "[".toBytes(charset)
  val closeBracket: ByteArray = "]".toBytes(charset)
  val comma: ByteArray = ",".toBytes(charset)
}
