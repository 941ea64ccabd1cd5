package app.catalog.model2

data class ProductSuggestion(
    val name: String,
    override val sku: String,
    override val image: String?,
    override val urlKey: String
) : app.catalog.model.ProductSuggestion {
    /**
     * id is not a constructor parameter, so copy and the component functions leave it out.
     */
    val id: String = ""

    // Suggestions are told apart by id only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProductSuggestion

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        return result
    }

    /**
     * name, sku, image and urlKey are printed here even though equality ignores them.
     */
    override fun toString(): String {
        return "ProductSuggestion(id=$id, name=$name, sku=$sku, image=$image, urlKey=$urlKey)"
    }
}
