package app.callbacks

/** Takes the result of a finished call. */
fun interface Consumer2 {
    fun onResult(o: Any)
}
