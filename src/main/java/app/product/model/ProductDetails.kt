/*
 * ProductDetails wraps one SimpleProductData with optional extras for a product detail view, such
 * as brand, description, media, related products, reviews and categories. Every extra defaults to
 * null, so callers need only the core data to build one.
 */
package app.product.model

import app.catalog.model2.Brand2
import app.product.core.Product

data class ProductDetails(
    val simpleProductData: SimpleProductData,
    val brand: Brand2? = null,
    val description: String? = null,
    val mediaGallery: ArrayList<Any>? = null,
    val relatedProducts: ArrayList<Any>? = null,
    val customAttributes: ArrayList<Any>? = null,
    val dynamicPrice: Boolean? = null,
    val bundleItems: ArrayList<Any>? = null,
    val reviews: ArrayList<Any>? = null,
    val categories: List<Any>? = null,
    val featuredProductAttributes: List<Any>? = null,
) : Product {

    /**
     * Labels the output "Product(...)" rather than the class name and lists all eleven properties
     * in declaration order, nulls included.
     */
    override fun toString(): String =
        "Product(simpleProductData=$simpleProductData, brand=$brand, description=$description, " +
            "mediaGallery=$mediaGallery, relatedProducts=$relatedProducts, customAttributes=$customAttributes, " +
            "dynamicPrice=$dynamicPrice, bundleItems=$bundleItems, reviews=$reviews, categories=$categories, " +
            "featuredProductAttributes=$featuredProductAttributes)"
}
