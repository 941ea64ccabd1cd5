package utils

/** Kotlin's collection helpers under the name the callers use. */
object CollectionUtils {
    fun <T> first(iterable: Iterable<T>): T = iterable.first()
    fun <T> toArrayList(iterable: Iterable<T>): ArrayList<T> = ArrayList(iterable.toList())
}
