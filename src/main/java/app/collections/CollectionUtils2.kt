package app.collections

/** Kotlin's collection helpers under the names the reducers call. */
object CollectionUtils2 {
    fun <T> concat(first: Collection<T>, second: Iterable<T>): List<T> = first + second
    fun <T> sortWith(comparator: Comparator<in T>, items: Iterable<T>): List<T> = items.sortedWith(comparator)
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
