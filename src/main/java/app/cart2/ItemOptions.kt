/*
 * Wraps a nullable list of nullable Option2 entries; toString labels it Item.
 */
package app.cart2

data class ItemOptions(
    val options: List<Option2?>?
) {
    override fun toString(): String = "Item(options=$options)"
}
