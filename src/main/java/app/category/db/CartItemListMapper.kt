package app.category.db

import app.rx.Mapper
import app.store.location.CartItem

/** Maps a list of stored cart rows to a list of [CartItem]s. */
object CartItemListMapper : Mapper {

    /**
     * input must be a List of CartItemSimpleEntity, and other input throws. An empty list gives an
     * empty list.
     */
    override fun apply(input: Any?): Any? {
        val rows = input as List<*>
        val items = rows as Iterable<CartItemSimpleEntity>
        return items.map { it as CartItem }
    }
}
