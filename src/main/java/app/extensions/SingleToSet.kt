package app.extensions

/** The value as a one-element set. */
fun <T> T.singleToSet(): Set<T> = setOf(this)
