package app.results

/** Gives a call's response to its screen as [action] maps it. */
class ResultHandler(private val action: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = action(p1)
}
