package base

/** A screen told that its data may be loaded again. */
interface ReadyCallback {
    fun onReady()
}
