/*
 * Holds one brand as a BrandInfo, exposing brandId as the interface's id and reporting no
 * children. Equality and hashing use only brandId, name, imageUrl and urlKey. Two brands that
 * differ only in isInSlider or offers therefore compare equal and hash alike, while toString
 * prints all six fields.
 */
package app.catalog.model2

import app.catalog.model.BrandInfo

data class Brand2(
    val brandId: String,
    override val name: String,
    override val imageUrl: String?,
    override val urlKey: String?,
    override val isInSlider: Boolean? = null ,
    override val offers: List<AppOffer?>? = null
) : BrandInfo {
    /**
     * Never null in practice even though the type allows it, because it reads the non-null
     * brandId.
     */
    override val id: String?
        get() = this@Brand2.brandId
    /**
     * Fixed at null, so a Brand2 is always a leaf with no sub-brands.
     */
    override val children: List<BrandInfo?>? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Brand2) return false

        if (brandId != other.brandId) return false
        if (name != other.name) return false
        if (imageUrl != other.imageUrl) return false
        if (urlKey != other.urlKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = brandId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (urlKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Brand(id=$brandId, name=$name, imageUrl=$imageUrl, urlKey=$urlKey, isInSlider=$isInSlider, offers=$offers)"
    }
}
