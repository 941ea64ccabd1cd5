/*
 * Appends strings to a builder in order; appendAndClose also returns the text, so "a" then ")"
 * after "X(" gives "X(a)".
 */
package strings

object ToStringHelper {
    @JvmStatic
    fun appendPairs(sb: StringBuilder, s1: String, s2: String, s3: String, s4: String) {
        sb.append(s1).append(s2).append(s3).append(s4)
    }

    @JvmStatic
    fun appendAndClose(sb: StringBuilder, value: String, suffix: String): String = sb.append(value).append(suffix).toString()
}
