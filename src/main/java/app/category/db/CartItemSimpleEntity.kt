/*
 * Stores a cart item as a Room row keyed by key, and answers the CartItem accessors from its own
 * cartItemId and urlKey columns.
 */
package app.category.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.store.location.CartItem

@Entity
data class CartItemSimpleEntity(
    @PrimaryKey
    override val key: String,
    override val quantity: Float,
    val cartItemId: String,
    val urlKey: String,
) : CartItem {

    override fun fetchUrlKey(): String = urlKey

    override fun fetchCartItemId(): String = cartItemId
}
