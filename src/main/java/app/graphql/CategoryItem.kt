package app.graphql

data class CategoryItem(
        val uid: String,
        val children_count : String,
        val children : List<Any>?,
        val featured_offers: ArrayList<Any>,
) {
    /**
     * Prints as Item rather than CategoryItem, listing all four fields.
     */
    override fun toString(): String =
            "Item(uid=$uid, children_count=$children_count, children=$children, featured_offers=$featured_offers)"
}
