/*
 * Result data for updateCartItems; its hash comes from the cart alone and is 0 when
 * updateCartItems is null.
 */
package app.graphql

data class Data2(
        val updateCartItems: UpdateCartItems?
) : Query2.Data {
    override fun toString(): String = "Data(updateCartItems=$updateCartItems)"

    override fun hashCode(): Int = updateCartItems?.cart?.hashCode() ?: 0
}
