package app.functional

/**
 * A class that holds a function.
 *
 * @param function The function to be held.
 */
class FunctionHolder(function: () -> Any?) {
    /**
     * The function held by this class.
     */
    val function: () -> Any? = function
}
