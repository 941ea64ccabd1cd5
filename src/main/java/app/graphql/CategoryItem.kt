/*
 * Holds a category's uid, its child count as text, its optional children and its featured offers;
 * toString uses snake_case labels.
 */
package app.graphql

data class CategoryItem(
        val uid: String,
        val childrenCount : String,
        val children : List<Any>?,
        val featuredOffers: ArrayList<Any>,
) {
    override fun toString(): String =
            "Item(uid=$uid, children_count=$childrenCount, children=$children, featured_offers=$featuredOffers)"
}
