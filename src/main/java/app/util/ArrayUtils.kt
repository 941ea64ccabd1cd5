/*
 * Static list helpers for Java callers; asList and of wrap the array itself, while toList copies
 * it.
 */
package app.util

object ArrayUtils {
    @JvmStatic
    fun <T> empty(): List<T> = emptyList()

    @JvmStatic
    fun <T> asList(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> of(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> toList(elements: Array<out T>): List<T> = elements.toList()

    /**
     * Gives -1 for an empty list.
     */
    @JvmStatic
    fun <T> lastIndex(list: List<T>): Int = list.lastIndex
}
