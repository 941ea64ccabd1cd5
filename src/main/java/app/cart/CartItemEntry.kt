/*
 * Snapshots one map entry as a CartItem; the values are copied once, when the object is built.
 */
package app.cart

import app.cart3.CartItemData
import app.store.location.CartItem

class CartItemEntry(entry: MutableMap.MutableEntry<String, CartItemData>) : CartItem {
    override val key: String = entry.key
    override val quantity: Float = entry.value.quantity
    /**
     * Throws if lineId is null.
     */
    override val name: String = entry.value.lineId!!
    override val maxQuantity: String = entry.value.maxQuantity.toString()
}
