/*
 * Describes one product record as decoded from JSON by Moshi, mapping keys such as
 * only_x_left_in_stock and __typename onto Kotlin properties. Nested objects like the price range,
 * thumbnail, description and reviews use their own model types, and relatedProducts nests this
 * same type, so one product can carry whole product records inside it.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fills any key missing from the JSON with the constructor default, so
 * an absent name decodes as an empty string and an absent list as an empty list. A JSON null is
 * accepted only by the nullable properties, while a null for a non-null one such as sku makes the
 * adapter throw. Flags such as isComingSoon stay Int rather than Boolean, so callers must compare
 * numbers.
 */
@JsonClass(generateAdapter = true)
data class ProductJSON(
    @param:Json(name = "uid") val id: String = "",
    @param:Json(name = "name") val name: String = "",
    @param:Json(name = "only_x_left_in_stock") val onlyXLeftInStock: Float? = 0f,
    @param:Json(name = "price_range") val priceRange: PriceRange = PriceRange(),
    @param:Json(name = "sku") val sku: String = "",
    @param:Json(name = "new_from_date") val newFromDate: String? = null,
    @param:Json(name = "new_to_date") val newToDate: String? = null,
    @param:Json(name = "stock_status") val stockStatus: String = "",
    @param:Json(name = "thumbnail") val thumbnail: Image = Image(),
    @param:Json(name = "url_key") val urlKey: String? = "",
    @param:Json(name = "__typename") val type: String = "",
    @param:Json(name = "cart_control") val cartControl: CartControl = CartControl(),
    @param:Json(name = "attributes") val attributes: List<Attribute> = emptyList(),
    @param:Json(name = "product_featured_attributes") val productFeaturedAttributes: List<String> = emptyList(),
    @param:Json(name = "brand") val brand: Brand? = null,
    @param:Json(name = "categories") val categories: List<Category> = emptyList(),
    @param:Json(name = "description") val description: Description = Description(),
    @param:Json(name = "is_coming_soon") val isComingSoon: Int? = null,
    @param:Json(name = "is_discontinued") val isDiscontinued: Int? = null,
    @param:Json(name = "dynamic_price") val isDynamicPrice: Boolean? = null,
    @param:Json(name = "is_featured") val isFeatured: Int? = null,
    @param:Json(name = "media_gallery") val mediaGallery: List<MediaGallery> = emptyList(),
    @param:Json(name = "relatedProducts") val relatedProducts: List<ProductJSON> = emptyList(),
    @param:Json(name = "reviews") val reviews: Reviews = Reviews(),
    @param:Json(name = "swatch_image") val swatchImage: String? = null,
    @param:Json(name = "items") val items:List<BundleItem>? =null,
    @param:Json(name = "bundle_salable_stock") val bundleSalableStock:Double? =null
)
