/*
 * Holds an item's uid, title, sku and options, all of which may be null, as may each option in the
 * list.
 */
package app.cart2

data class Item(
    val uid: String?,
    val title: String?,
    val sku: String?,
    val options: List<Option?>?,
) {
    override fun toString(): String {
        return "Item(uid=$uid, title=$title, sku=$sku, options=$options)"
    }
}
