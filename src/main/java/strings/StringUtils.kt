/*
 * padLeft pads with zeros, e.g. padLeft(3, "7") gives "007".
 */
package strings

object StringUtils {
    fun padLeft(length: Int, value: String): String = value.padStart(length, '0')

    fun isBlankString(value: String?): Boolean = value.isNullOrBlank()
}
