/*
 * Implements the catalog ProductSuggestion interface with name, sku, image and urlKey, plus an id
 * fixed in the body.
 */
package app.catalog.model2

data class ProductSuggestion(
    val name: String,
    override val sku: String,
    override val image: String?,
    override val urlKey: String
) : app.catalog.model.ProductSuggestion {
    /**
     * Set in the body rather than the constructor, so every instance has the same id value, it
     * never tells two suggestions apart in equals or hashCode, and copy and componentN leave it
     * out.
     */
    val id: String = ""

    // Suggestions are told apart by id, name, sku, image and urlKey.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so another implementation of app.catalog.model.ProductSuggestion
        // never equals this one, even when its fields match.
        if (javaClass != other?.javaClass) return false

        other as ProductSuggestion

        if (id != other.id) return false
        if (name != other.name) return false
        if (sku != other.sku) return false
        if (image != other.image) return false
        if (urlKey != other.urlKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + sku.hashCode()
        // A null image adds 0, so suggestions without an image still hash the same way every time.
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + urlKey.hashCode()
        return result
    }

    /**
     * name, sku, image and urlKey are printed here along with id.
     */
    override fun toString(): String {
        return "ProductSuggestion(id=$id, name=$name, sku=$sku, image=$image, urlKey=$urlKey)"
    }
}
