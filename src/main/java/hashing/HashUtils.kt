/*
 * Two helpers for hand-written hashCode and toString steps.
 */
package hashing

object HashUtils {
    /**
     * Null adds 0, so combine(1, 31, null) is (1 + 0) * 31 = 31.
     */
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: String?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    @JvmStatic
    fun appendTail(value: Int, tail: String, builder: StringBuilder): String = builder.append(value).append(tail).toString()
}
