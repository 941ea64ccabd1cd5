@file:JvmName("CollectionUtils")

package collections

/** The iterable's size when it is a collection, else [default] (Kotlin's collectionSizeOrDefault for the Java callers). */
fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
