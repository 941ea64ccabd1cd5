package lists

/** The items of [first], then those of [second]. */
fun <T> concat(first: List<T>, second: List<T>): List<T> = first + second
