/*
 * Supplies a new ItemOne on every call, as a function object.
 */
package app.flow2

object FactoryOne : () -> ItemOne {
    override fun invoke(): ItemOne = ItemOne()
}
