/*
 * Appends four strings to the given builder in order and returns its whole text.
 */
package builders

object ToStringSuffixWriter {
    @JvmStatic
    fun appendPairAndClose(sb: StringBuilder, s1: String, s2: String, s3: String, s4: String): String =
        sb.append(s1).append(s2).append(s3).append(s4).toString()
}
