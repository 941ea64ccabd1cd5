@file:JvmName("CollectionUtils2")

package collections

/** Kotlin's collection helpers under the name the Java callers use. */
fun <T> toList(iterable: Iterable<T>): List<T> = iterable.toList()
