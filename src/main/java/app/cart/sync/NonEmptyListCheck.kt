/*
 * Throws IllegalStateException for an empty list and does nothing otherwise.
 */
package app.cart.sync

class NonEmptyListCheck : suspend (List<*>) -> Unit {
    override suspend operator fun invoke(state: List<*>) {
        check(state.isNotEmpty())
    }
}
