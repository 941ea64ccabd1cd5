/*
 * Converts catalog product data, cart items and order-edit items into the UI's AppProduct
 * variants: list products, cart products and product detail screens. Mappers that start from
 * catalog data build a cart key with formKey and use it to read the current cart quantity from
 * CartStore, so their key format has to match the keys stored there. Favorite state is read from
 * CartStore by sku. Every mapper that builds a stock tag uses the same rule: an out-of-stock
 * status gives NoStockTag, and otherwise a remaining stock (after the cart quantity) at or below
 * the threshold gives LimitedQuantityTag.
 */
package com.app.ui.models.product

import app.cart.CartItem
import cartmodel.CartBundleOption
import app.cart3.CartStore
import app.cart3.FavoriteInfo
import app.cart3.CartItemData as ProductCartInfo
import app.product.model.ProductDetails as Product
import catalog.ProductCategoryType
import shop.input.StockStatus
import com.app.ui.models.product.ProductType as CartEntryType
import com.dalderel.magentocore.CategorySection
import kotlinx.collections.immutable.persistentListOf as persistentSetOf
import kotlinx.collections.immutable.toImmutableList as toImmutableSet
import app.order.edit.OrderEditItem
import app.catalog.model2.CustomAttribute
import app.catalog.model2.ProductCategory
import stocktag.LimitedQuantityTag
import stocktag.NoStockTag
import app.catalog.model2.MediaGallery2
import app.catalog.model.ReviewData
import app.util.AppUtils

/**
 * Holds no state of its own, so results depend only on the arguments and on what CartStore returns
 * at call time.
 */
object AppProductMapper {

    /**
     * Builds the key that identifies a cart entry. For sku "A1" a simple product gives "A1", a
     * bundle with option ids ["x","y"] gives "A1,x,y", and a configurable product with variant
     * "V2" gives "A1,V2".
     */
    fun formKey(
        productType: CartEntryType,
        sku: String,
        variantSku: String?,
        selectedBundleOptionsId: List<String>?
    ): String = when (productType) {
        CartEntryType.SIMPLE -> sku
        CartEntryType.BUNDLE -> {
            // A bundle with a null or empty option list falls back to the bare sku, so its key is
            // the same as a simple product's key with that sku.
            if (!selectedBundleOptionsId.isNullOrEmpty()) {
                "$sku,${selectedBundleOptionsId.joinToString(",")}"
            } else sku
        }
        // The string template turns a null variantSku into the text null, so a configurable
        // product mapped without a variant gets a key such as "A1,null".
        CartEntryType.CONFIGURABLE -> "$sku,$variantSku"
    }

    /**
     * Maps a catalog product to a list item and uses its cart key to fill in cart quantity and
     * stock tag. The caller passes the delivery days, the threshold and the tag text, and these
     * are copied into the result without any change.
     */
    fun mapToAppProduct(
        product: Product,
        favorite: Boolean = false,
        editingOrder: Boolean = false,
        electronicsDeliveryDays: Int,
        limitedQuantityThreshold: Int,
        limitedQuantityText: String
    ): AppProduct.SimpleProduct {

        val productModel = product.simpleProductData
        // The key takes the first option uid of each bundle item and no variant sku, so a
        // configurable product is keyed as "sku,null" here.
        val keyInCart = formKey(
            productType = productModel.type,
            sku = productModel.sku,
            variantSku = null,
            selectedBundleOptionsId = product.bundleItems?.map { it.options.first().uid }
        )
        // A product that is not in the cart counts as quantity 0, so its stock tag depends on
        // leftInStock alone.
        val cartQuantity = CartStore.getCartInfo(keyInCart, editingOrder)?.quantity ?: 0F
        val favoriteInfo = CartStore.getFavoriteInfo(productModel.sku)

        return AppProduct.SimpleProduct(
            id = productModel.id,
            name = productModel.name,
            price = productModel.priceMin!!,
            // The stored favorite state wins over the passed-in flag
            isFavorite = favoriteInfo?.isFavorite ?: favorite,
            image = productModel.imageUrl,
            leftInStock = productModel.leftInStock,
            stockStatus = productModel.stockStatus,
            sku = productModel.sku,
            oldPrice = productModel.priceMax,
            productType = productModel.type,
            urlKey = productModel.urlKey,
            cartQuantity = cartQuantity,
            selectedBundleOptionsId = product.bundleItems?.map { it.options.first().uid }
                ?.toImmutableSet(),
            isNew = productModel.isNew,
            productWishlistId = favoriteInfo?.wishlistItemId,
            key = keyInCart,
            variantSku = null,
            minimumAmount = productModel.minAmount,
            maximumAmount = productModel.maxAmount,
            weightIncrementStep = productModel.weightIncrementStep ?: 1F,
            weightBaseUnit = productModel.weightBaseUnit,
            isElectronics = product.categories?.any { it.section == CategorySection.Electronics }
                ?: false,
            categories = product.categories?.filterIsInstance<ProductCategory>()
                ?.toImmutableSet() ?: persistentSetOf(),
            electronicsDeliveryDays = electronicsDeliveryDays,
            stockTag = when {
                // Example: with leftInStock 12, cartQuantity 3 and threshold 10, 12 - 3 = 9 is at
                // most 10, so the limited tag is shown. With cartQuantity 1 the result is 11, so
                // no tag is set.
                productModel.stockStatus == StockStatus.OUT_OF_STOCK -> NoStockTag
                productModel.stockStatus != StockStatus.OUT_OF_STOCK &&
                        productModel.leftInStock - cartQuantity <= limitedQuantityThreshold -> LimitedQuantityTag(
                    limitedQuantityText
                )
                else -> null
            }
        )
    }

    /**
     * Maps a cart line to a cart product. The quantity comes from productCartInfo, while the key
     * and the selected bundle options come from the cart item itself and are not rebuilt with
     * formKey.
     */
    fun mapToCartProduct(
        item: CartItem,
        productCartInfo: ProductCartInfo,
        productFavoriteInfo: FavoriteInfo? = null,
        product: Product,
        electronicsDeliveryDays: Int,
        limitedQuantityThreshold: Int,
        limitedQuantityText: String
    ): AppProduct.CartProduct {

        val productModel = product.simpleProductData

        // The unit price is the line's row total divided by the cart quantity. For example, a row
        // total of 9.0 for quantity 3 gives 3.0.
        return AppProduct.CartProduct(
            cartItemId = item.id,
            note = item.comment,
            id = product.simpleProductData.id,
            name = productModel.name,
            price = item.prices.rowTotal.value / productCartInfo.quantity,
            isFavorite = productFavoriteInfo?.isFavorite ?: false,
            image = productModel.imageUrl,
            sku = productModel.sku,
            oldPrice = when (product.simpleProductData.type) {
                CartEntryType.SIMPLE -> product.simpleProductData.priceMax
                // Bundles get no struck-through old price. Simple and configurable products use
                // priceMax.
                CartEntryType.BUNDLE -> null
                CartEntryType.CONFIGURABLE -> product.simpleProductData.priceMax
            },
            // A bundle can be added as many times as its scarcest option allows
            leftInStock = when (product.simpleProductData.type) {
                CartEntryType.SIMPLE -> productModel.leftInStock
                // Example: options with 10 in stock at quantity 3 and 5 in stock at quantity 1
                // give 10/3 = 3 and 5/1 = 5 after integer division, so 3 bundles remain.
                CartEntryType.BUNDLE -> item.selectedBundleOptions!!.minOf {
                    it.leftInStock.toInt() / it.quantity.toInt()
                }.toFloat()
                CartEntryType.CONFIGURABLE -> productModel.leftInStock
            },
            stockStatus = when (product.simpleProductData.type) {
                CartEntryType.SIMPLE -> product.simpleProductData.stockStatus
                // A bundle is out of stock if the bundle itself or any selected option is out of
                // stock. In every other case it is reported as IN_STOCK, whatever other status the
                // product had.
                CartEntryType.BUNDLE -> if (product.simpleProductData.stockStatus == StockStatus.OUT_OF_STOCK) {
                    StockStatus.OUT_OF_STOCK
                } else if (item.selectedBundleOptions!!.any { it.stockStatus == StockStatus.OUT_OF_STOCK }) {
                    StockStatus.OUT_OF_STOCK
                } else {
                    StockStatus.IN_STOCK
                }
                CartEntryType.CONFIGURABLE -> product.simpleProductData.stockStatus
            },
            cartQuantity = productCartInfo.quantity,
            variantSku = item.configurableProduct?.simpleProductData?.sku,
            productType = when (product.simpleProductData.type) {
                CartEntryType.SIMPLE -> CartEntryType.SIMPLE
                CartEntryType.BUNDLE -> CartEntryType.BUNDLE
                CartEntryType.CONFIGURABLE -> CartEntryType.CONFIGURABLE
            },
            selectedBundleOptions = item.selectedBundleOptions?.filterIsInstance<CartBundleOption>()
                ?.toImmutableSet(),
            selectedBundleOptionsId = null,
            urlKey = product.simpleProductData.urlKey,
            key = item.key,
            minimumAmount = productModel.minAmount,
            maximumAmount = productModel.maxAmount,
            incrementStep = productModel.weightIncrementStep ?: 1F,
            weightBaseUnit = productModel.weightBaseUnit,
            isElectronics = item.product.categories?.any { it.section == CategorySection.Electronics }
                ?: false,
            electronicsDeliveryDays = electronicsDeliveryDays,
            productSection = item.product.categories?.firstOrNull()?.section?.value?.let {
                // Only the first category decides the section, while isElectronics checks all
                // categories, so the two can disagree. With no categories or no section value, the
                // section falls back to NON_ELECTRONICS.
                ProductCategoryType.fromName(it)
            } ?: ProductCategoryType.NON_ELECTRONICS,
            stockTag = when {
                // The tag uses the product's own leftInStock and status, not the bundle-derived
                // values computed above, and subtracts the quantity that is already in the cart.
                productModel.stockStatus == StockStatus.OUT_OF_STOCK -> NoStockTag
                productModel.stockStatus != StockStatus.OUT_OF_STOCK &&
                        productModel.leftInStock - productCartInfo.quantity <= limitedQuantityThreshold -> LimitedQuantityTag(
                    limitedQuantityText
                )
                else -> null
            }
        )
    }

    /**
     * Maps an item of an order that is being edited. Such an item has no cart line, so its
     * quantity comes from item.qty, its favorite state from CartStore, and its key is formed here
     * from the product.
     */
    fun mapToCartProduct(
        item: OrderEditItem,
        electronicsDeliveryDays: Int,
        limitedQuantityThreshold: Int,
        limitedQuantityText: String
    ): AppProduct.CartProduct {

        val simpleProductData = item.product.simpleProductData

        // cartItemId is left empty because no server cart line exists for an order-edit item. The
        // substitution item id is carried over only by this mapper.
        return AppProduct.CartProduct(
            cartItemId = "",
            substitutionItemId = item.substitutionItemId,
            note = item.comment,
            id = item.product.simpleProductData.id,
            name = simpleProductData.name,
            price = simpleProductData.priceMin!!,
            isFavorite = CartStore.getFavoriteInfo(item.product.simpleProductData.sku)?.isFavorite ?: false,
            image = simpleProductData.imageUrl,
            sku = simpleProductData.sku,
            oldPrice = simpleProductData.priceMax,
            leftInStock = simpleProductData.leftInStock,
            stockStatus = if (simpleProductData.stockStatus == StockStatus.OUT_OF_STOCK) {
                StockStatus.OUT_OF_STOCK
            } else {
                simpleProductData.stockStatus
            },
            productType = simpleProductData.type,
            selectedBundleOptions = null,
            selectedBundleOptionsId = item.product.bundleItems?.map { it.options.first().uid }
                ?.toImmutableSet(),
            urlKey = simpleProductData.urlKey,
            key = formKey(
                productType = simpleProductData.type,
                sku = simpleProductData.sku,
                variantSku = null,
                selectedBundleOptionsId = item.product.bundleItems?.map { it.options.first().uid }
            ),
            variantSku = null,
            minimumAmount = simpleProductData.minAmount,
            maximumAmount = simpleProductData.maxAmount,
            incrementStep = simpleProductData.weightIncrementStep ?: 1F,
            weightBaseUnit = simpleProductData.weightBaseUnit,
            cartQuantity = item.qty.toFloat(),
            isElectronics = item.product.categories?.any { it.section == CategorySection.Electronics }
                ?: false,
            electronicsDeliveryDays = electronicsDeliveryDays,
            productSection = item.product.categories?.firstOrNull()?.section?.value?.let {
                // Same section rule as for cart lines: the first category's section name, or
                // NON_ELECTRONICS when there is none.
                ProductCategoryType.fromName(it)
            } ?: ProductCategoryType.NON_ELECTRONICS,
            stockTag = when {
                simpleProductData.stockStatus == StockStatus.OUT_OF_STOCK -> NoStockTag
                simpleProductData.stockStatus != StockStatus.OUT_OF_STOCK &&
                        simpleProductData.leftInStock - item.qty.toFloat() <= limitedQuantityThreshold -> LimitedQuantityTag(
                    limitedQuantityText
                )
                else -> null
            }
        )
    }

    /**
     * Turns an existing UI product into a cart product by copying its fields. Note and cartItemId
     * are empty, no bundle option objects are attached, and the stock tag is reused as it is
     * rather than recomputed.
     */
    fun mapToCartProduct(product: AppProduct) =
        AppProduct.CartProduct(
            cartItemId = "",
            note = "",
            id = product.id,
            name = product.name,
            price = product.price,
            isFavorite = product.isFavorite,
            image = product.image,
            oldPrice = product.oldPrice,
            leftInStock = product.leftInStock,
            stockStatus = product.stockStatus,
            sku = product.sku,
            productType = product.productType,
            selectedBundleOptions = null,
            selectedBundleOptionsId = product.selectedBundleOptionsId,
            urlKey = product.urlKey,
            key = product.key,
            variantSku = product.variantSku,
            minimumAmount = product.minimumAmount,
            maximumAmount = product.maximumAmount,
            incrementStep = product.weightIncrementStep,
            weightBaseUnit = product.weightBaseUnit,
            cartQuantity = product.cartQuantity,
            isElectronics = product.isElectronics,
            electronicsDeliveryDays = product.electronicsDeliveryDays,
            productSection = product.categories.firstOrNull()?.section?.value?.let {
                // The section is taken from the first of the product's categories, because an
                // AppProduct stores categories but no section of its own.
                ProductCategoryType.fromName(it)
            } ?: ProductCategoryType.NON_ELECTRONICS,
            stockTag = product.stockTag
        )


    /**
     * Builds the product detail model. It joins the catalog data with cart quantity and favorite
     * state from CartStore, and it turns gallery, reviews, attributes and brand into UI types.
     */
    fun mapToProductDetails(
        iProduct: Product,
        electronicsDeliveryDays: Int,
        limitedQtyThreshold: Int,
        limitedQtyText: String
    ): AppProduct.AppProductDetails {

        val productDetails = iProduct.simpleProductData
        // Items without options are skipped, in the cart key and in the selected set alike, so
        // this list can be shorter than the bundle items.
        val selectedOptions = iProduct.bundleItems?.mapNotNull { it.options.firstOrNull()?.uid }
        // The key is formed with the product's declared type, before the detail type is resolved
        // below. For a bundle with no options, selectedOptions is empty, so the key is the bare
        // sku, the same as for a simple product.
        val keyInCart = formKey(
            productType = productDetails.type,
            sku = productDetails.sku,
            variantSku = null,
            selectedBundleOptionsId = selectedOptions
        )
        // The second argument to getCartInfo is false here, while the list mapper forwards its
        // editingOrder flag.
        val cartQuantity = CartStore.getCartInfo(keyInCart, false)?.quantity ?: 0F

        return AppProduct.AppProductDetails(
            id = productDetails.id,
            name = productDetails.name,
            price = productDetails.priceMin!!,
            isFavorite = CartStore.getFavoriteInfo(productDetails.sku)?.isFavorite ?: false,
            image = productDetails.imageUrl,
            images = iProduct.mediaGallery?.filterIsInstance<MediaGallery2>()?.filter { it.disabled != true }?.sortedBy {
                // Only entries whose disabled flag is not true are kept, and a null flag counts as
                // enabled. The remaining entries are sorted by position and reduced to their urls,
                // with an empty list when there is no gallery.
                it.position
            }?.map { it.url }?.toImmutableSet()
                ?: persistentSetOf(),
            description = iProduct.description,
            sku = productDetails.sku,
            oldPrice = productDetails.priceMax,
            leftInStock = productDetails.leftInStock,
            stockStatus = productDetails.stockStatus,
            cartQuantity = cartQuantity,
            // A bundle without any selectable option is treated as a simple product
            productType = when (productDetails.type) {
                // Example: a bundle whose items all have empty option lists, or which has no items
                // at all, is shown as SIMPLE. If one item has at least one option, it stays
                // BUNDLE.
                CartEntryType.BUNDLE -> if (iProduct.bundleItems?.any { it.options.isNotEmpty() } == true) {
                    CartEntryType.BUNDLE
                } else {
                    CartEntryType.SIMPLE
                }
                else -> productDetails.type
            },
            dynamicBundlePrice = iProduct.dynamicPrice ?: false,
            reviews = iProduct.reviews?.filterIsInstance<ReviewData>()?.map {
                // Only entries that are ReviewData are kept, and each one is copied field by
                // field. A null review list stays null rather than becoming empty.
                AppProductReview(
                    date = it.date,
                    nickname = it.nickname,
                    reviewBody = it.reviewBody,
                    reviewTitle = it.reviewTitle,
                    value = it.value,
                )
            }?.toImmutableSet(),
            selectedBundleOptionsId = selectedOptions?.toImmutableSet(),
            productSpecifications = iProduct.customAttributes?.filterIsInstance<CustomAttribute>()
                ?.let { AppUtils.toImmutableSet(it) }?.let {
                    // Specifications are built only when custom attributes are present. A null
                    // attribute list leaves productSpecifications null.
                    UIProductSpecifications(
                        specifications = it
                    )
                },
            productHighlights = iProduct.featuredProductAttributes?.filterIsInstance<String>()?.toImmutableSet(),
            brand = iProduct.brand?.let {
                AppBrand(
                    id = it.brandId,
                    name = it.name,
                    imageUrl = it.imageUrl,
                    urlKey = it.urlKey,
                    false,
                    false,
                    emptyList()
                )
            },
            categoryId = (iProduct.categories?.firstOrNull() as? ProductCategory)?.id,
            urlKey = productDetails.urlKey,
            key = keyInCart,
            minimumAmount = productDetails.minAmount,
            maximumAmount = productDetails.maxAmount,
            incrementStep = productDetails.weightIncrementStep ?: 1F,
            weightBaseUnit = productDetails.weightBaseUnit,
            isElectronics = iProduct.categories?.any { it.section == CategorySection.Electronics }
                ?: false,
            isNew = productDetails.isNew,
            categories = iProduct.categories?.filterIsInstance<ProductCategory>()
                ?.toImmutableSet() ?: persistentSetOf(),
            electronicsDeliveryDays = electronicsDeliveryDays,
            stockTag = when {
                // Example: if the product is in stock, with leftInStock 5, cart quantity 0 and
                // threshold 5, then 5 - 0 = 5 is at most 5, so the limited tag is set even though
                // nothing is in the cart yet.
                productDetails.stockStatus == StockStatus.OUT_OF_STOCK -> NoStockTag
                productDetails.stockStatus != StockStatus.OUT_OF_STOCK &&
                        productDetails.leftInStock - cartQuantity <= limitedQtyThreshold -> LimitedQuantityTag(
                    limitedQtyText
                )
                else -> null
            }
        )
    }

}
