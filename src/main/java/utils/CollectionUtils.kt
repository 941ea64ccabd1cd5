package utils

/** Kotlin's collection helpers under the name the callers use. */
object CollectionUtils {
    fun <T> first(iterable: Iterable<T>): T = iterable.first()
}
