/*
 * Supplies a new ItemTwo on every call, as a function object.
 */
package app.flow2

object FactoryTwo : () -> ItemTwo {
    override fun invoke(): ItemTwo = ItemTwo()
}
