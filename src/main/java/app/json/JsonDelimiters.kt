/*
 * Encodes the JSON array brackets and comma once in the given charset.
 */
package app.json

import java.nio.charset.Charset

class JsonDelimiters(charset: Charset) {
  val openBracket: ByteArray = "[".toByteArray(charset)
  val closeBracket: ByteArray = "]".toByteArray(charset)
  val comma: ByteArray = ",".toByteArray(charset)
}
