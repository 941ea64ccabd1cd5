package text

import java.nio.charset.Charset

/** The string encoded in [charset]. */
fun String.toBytes(charset: Charset): ByteArray = toByteArray(charset)
