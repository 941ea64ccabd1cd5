package model

import com.app.ui.models.product.ProductType

/** What every product shown in a list tells about itself. */
interface ProductModel {
    val name: String
    val price: Double
    val isFavorite: Boolean
    val sku: String
    val productType: ProductType
    val productWishlistId: String?
    val key: String
    val variantSku: String?
    val isElectronics: Boolean
}
