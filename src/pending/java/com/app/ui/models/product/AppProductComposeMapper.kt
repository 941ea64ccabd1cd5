/*
 * Turns catalog and cart objects into immutable UI models for product lists, cart lines and
 * product detail screens. Each method casts its Product input to CatalogProduct and reads its
 * ProductData. The list and detail mappers build a product key from the type, the product id and
 * the first option uids. They then look up a price rule by that key and a brand rule by product id
 * in ProductInfoLookup. The cart mapper gets both rules from its caller, and all three derive the
 * same limited-quantity flag from stock status, stock quantity, cart quantity and a caller
 * threshold.
 */
package com.app.ui.models.product

import cart.CartLine
import cart.CartLineItem
import cartitem.CartItemBase
import catalog.ElectronicsType
import catalog.Product
import shop.input.StockStatus
import com.app.ui.models.product.AppProductCompose.AppProduct
import com.app.ui.models.product.AppProductCompose.AppProductDetails
import com.app.ui.models.product.AppProductCompose.CartProduct
import com.dalderel.magentocore.CategorySection
import common.EmptyResult
import details.NamedCategory
import details.SpecificationGroup
import kotlinx.collections.immutable.toImmutableList
import productdata.CatalogProduct
import productdata.ProductData
import com.app.ui.models.product.ProductType
import productinfo.BrandRule
import productinfo.PriceRule
import productinfo.ProductInfoLookup
import productkey.ProductKeyBuilder
import quantity.LimitedQuantityMessage
import quantity.LimitedQuantityNone

object AppProductComposeMapper {
    /**
     * Builds the list-card model and throws ClassCastException if product is not a CatalogProduct.
     * showBrand uses brandFlagDefault only when ProductInfoLookup has no brand rule for the
     * product id; position is passed through unchanged.
     */
    fun mapToAppProduct(
        product: Product,
        brandFlagDefault: Boolean = false,
        position: Int,
        limitedQuantityThreshold: Int,
        limitedQuantityText: String,
    ): AppProduct {
        val catalogProduct = product as CatalogProduct
        val productData = catalogProduct.data
        // Takes the first item's uid of each option. Options with no items are skipped, as in
        // mapToProductDetails.
        val productOptions = catalogProduct.options
            ?.mapNotNull { it.items().firstOrNull()?.uid }

        // The same option uids go into the key and into imageSet. A product whose options have
        // items therefore gets a different key, and so possibly a different price rule, than the
        // bare product id would give.
        val key = ProductKeyBuilder.build(
            productType = productData.type,
            itemId = productData.productId,
            productOptions = productOptions,
        )

        val pricingRule = ProductInfoLookup.findPriceRule(key)
        val brandRule = ProductInfoLookup.findBrandRule(productData.productId)
        // Falls back to 0 when no price rule exists for the key, so the limited-quantity check
        // below then compares the raw stock quantity with the threshold.
        val productCartInfo = pricingRule?.quantity() ?: 0.0f
        return AppProduct(
            id = productData.sku,
            url = productData.url,
            price = productData.price(),
            showBrand = brandRule?.enabled ?: brandFlagDefault,
            brandName = productData.brandName,
            stockQty = productData.stockQty,
            stockStatus = productData.stockStatus,
            productId = productData.productId,
            finalPrice = productData.finalPrice(),
            productType = productData.type,
            smallImage = productData.smallImage,
            productCartInfo = productCartInfo,
            imageSet = productOptions?.toImmutableList(),
            featured = productData.featured,
            platformScope = brandRule?.label,
            productSKU = key,
            badge = null,
            position = position,
            specialPrice = productData.specialPrice,
            rating = productData.rating,
            sizeScale = productData.sizeScale ?: 1.0f,
            country = productData.country,
            electronicsProduct = catalogProduct.categories
                ?.any { it.section() == CategorySection.Electronics } ?: false,
            categoriesIds = catalogProduct.categories?.filterIsInstance<NamedCategory>()?.toImmutableList()
                ?: EmptyResult.EMPTY,
            limitedQuantity = when {
                // Out of stock always gives LimitedQuantityNone, even when the quantity is below
                // the threshold.
                productData.stockStatus == StockStatus.OUT_OF_STOCK -> LimitedQuantityNone
                // Example: stockQty 5, cart quantity 2 and threshold 3 give 3 <= 3, so the message
                // is shown. stockQty 10 gives 8, so the result is null.
                productData.stockStatus != StockStatus.OUT_OF_STOCK &&
                    productData.stockQty - productCartInfo <= limitedQuantityThreshold
                -> LimitedQuantityMessage(limitedQuantityText)
                else -> null
            }
        )
    }

    /**
     * Builds a cart-line model. It throws ClassCastException unless item is a CartLine and product
     * is a CatalogProduct. showBrand is false when brandRule is null, and the electronics fields
     * read l.product rather than the product argument. electronicsProductType takes the first
     * category's section value and picks the first ElectronicsType entry, in declaration order,
     * whose key that value contains, falling back to NON_ELECTRONICS.
     */
    fun mapToCartProduct(
        item: CartItemBase,
        productCartInfo: PriceRule,
        brandRule: BrandRule?,
        product: Product,
        position: Int,
        limitedQuantityThreshold: Int,
        limitedQuantityText: String,
    ): CartProduct {
        val nativeProduct = (product as CatalogProduct).data
        val l = item as CartLine
        // Converts the row total into a unit price. For example, a row total of 30 with a rule
        // quantity of 3 gives 10. The !! throws NullPointerException when prices, rowTotal or the
        // amount is missing.
        val price = l.prices?.rowTotal?.amount()!! / productCartInfo.quantity()
        return CartProduct(
            id = l.id,
            sku = nativeProduct.sku,
            url = nativeProduct.url,
            showBrand = brandRule?.enabled ?: false,
            price = price,
            brandName = nativeProduct.brandName,
            productCartInfo = productCartInfo.quantity(),
            parentProductId = (l.parentProduct as CatalogProduct?)?.data?.productId,
            productType = nativeProduct.type,
            position = position,
            // For configurable products, the smallest number of whole units the child items allow
            stockQty = when (nativeProduct.type) {
                // Example: children with quantity/unitQuantity of 10/3 and 8/2 give 3 and 4, so
                // stockQty is 3.0f. A null children list throws at !!, and an empty list makes
                // min() throw NoSuchElementException.
                ProductType.CONFIGURABLE -> l.children!!
                    .map { it.quantity.toInt() / it.unitQuantity.toInt() }.min().toFloat()
                else -> nativeProduct.stockQty
            },
            rating = nativeProduct.rating,
            vendorOriginalPrice = when (nativeProduct.type) {
                // Configurable lines carry no vendor original price; other types read it from the
                // product's pricing.
                ProductType.CONFIGURABLE -> null
                else -> nativeProduct.pricing.originalPrice.amount()
            },
            specialPrice = nativeProduct.specialPrice,
            smallImage = nativeProduct.smallImage,
            imageUrlFull = l.image,
            stockStatus = when (nativeProduct.type) {
                // A configurable line is out of stock if the parent or any child is out of stock.
                // Otherwise it is always reported as IN_STOCK, whatever the parent's own non-out
                // status is.
                ProductType.CONFIGURABLE -> {
                    if (nativeProduct.stockStatus == StockStatus.OUT_OF_STOCK) {
                        StockStatus.OUT_OF_STOCK
                    } else {
                        // The !! throws NullPointerException for a configurable line whose
                        // children list is null.
                        if (l.children!!.any { it.stockStatus == StockStatus.OUT_OF_STOCK }) StockStatus.OUT_OF_STOCK
                        else StockStatus.IN_STOCK
                    }
                }

                else -> nativeProduct.stockStatus
            },
            productId = nativeProduct.productId,
            sizeScale = nativeProduct.sizeScale ?: 1.0f,
            productOptions = l.children?.filterIsInstance<CartLineItem>()?.toImmutableList(),
            imageSet = l.thumbnail,
            country = nativeProduct.country,
            electronicsProduct = (l.product as CatalogProduct).categories
                ?.any { it.section() == CategorySection.Electronics } ?: false,
            electronicsProductType = (l.product as CatalogProduct).categories?.firstOrNull()
                ?.section()?.value?.let { name ->
                    ElectronicsType.entries.firstOrNull { name.contains(it.key) }
                } ?: ElectronicsType.NON_ELECTRONICS,
            limitedQuantity = when {
                // Same rule as in mapToAppProduct, but the cart quantity comes from the caller's
                // non-null PriceRule, not from a lookup with a 0 fallback.
                nativeProduct.stockStatus == StockStatus.OUT_OF_STOCK -> LimitedQuantityNone
                nativeProduct.stockStatus != StockStatus.OUT_OF_STOCK &&
                    nativeProduct.stockQty - productCartInfo.quantity() <= limitedQuantityThreshold
                -> LimitedQuantityMessage(limitedQuantityText)
                else -> null
            }
        )
    }

    /**
     * Builds the detail-screen model with the same cast, key and rule lookups as mapToAppProduct.
     * Unlike that method, showBrand defaults to false when there is no brand rule.
     */
    fun mapToProductDetails(
        iProduct: Product,
        position: Int,
        limitedQuantityThreshold: Int,
        limitedQtyText: String,
    ): AppProductDetails {
        val catalogProduct: CatalogProduct =
            iProduct as CatalogProduct
        val product: ProductData = catalogProduct.data
        val productOptions = catalogProduct.options
            ?.mapNotNull { it.items().firstOrNull()?.uid }

        val key = ProductKeyBuilder.build(
            productType = product.type,
            itemId = product.productId,
            productOptions = productOptions,
        )
        // The price rule is keyed by product type, id and option uids, while the brand rule is
        // keyed by product id alone.
        val pricingRule = ProductInfoLookup.findPriceRule(key)
        val brandRule = ProductInfoLookup.findBrandRule(product.productId)
        val productCartInfo = pricingRule?.quantity() ?: 0.0f
        // Gallery entries with visible left null are kept and sorted by position. currentCategory
        // is null when the first category is not a NamedCategory.
        // relatedProductIds and the key both skip options with no items.
        return AppProductDetails(
            id = product.sku,
            url = product.url,
            price = product.price(),
            showBrand = brandRule?.enabled ?: false,
            brandName = product.brandName,
            imageSet = catalogProduct.mediaGallery
                ?.filter { it.visible != false }
                ?.sortedBy { it.position }
                ?.map { it.url }
                ?.toImmutableList() ?: EmptyResult.EMPTY,
            description = catalogProduct.description,
            productId = product.productId,
            finalPrice = product.finalPrice(),
            stockQty = product.stockQty,
            stockStatus = product.stockStatus,
            productCartInfo = productCartInfo,
            productType = when (product.type) {
                // A configurable product is never reported as CONFIGURABLE here. It becomes BUNDLE
                // when at least one option has items and SIMPLE otherwise; every other type passes
                // through unchanged.
                ProductType.CONFIGURABLE -> {
                    // Comparing with true makes null options count as no items, so the product
                    // maps to SIMPLE.
                    if (catalogProduct.options?.any { it.items().isNotEmpty() } == true) {
                        ProductType.BUNDLE
                    } else {
                        ProductType.SIMPLE
                    }
                }

                else -> product.type
            },
            reviewSupported = catalogProduct.reviewsEnabled ?: false,
            reviews = catalogProduct.reviews?.map {
                // Each review is copied field for field; null reviews stay null rather than
                // becoming an empty list.
                AppProductReview(
                    date = it.date,
                    nickname = it.nickname,
                    reviewBody = it.reviewBody,
                    reviewTitle = it.reviewTitle,
                    value = it.value,
                )
            }?.toImmutableList(),
            relatedProductIds = catalogProduct.options
                ?.mapNotNull { it.items().firstOrNull()?.uid }
                ?.toImmutableList(),
            specifications = catalogProduct.attributes
                ?.let {
                    // Only SpecificationGroup attributes are kept. Null attributes give null
                    // specifications, and attributes with no groups give an empty group list.
                    UIProductSpecifications(
                        groups = it.filterIsInstance<SpecificationGroup>().toImmutableList()
                    )
                },
            videos = catalogProduct.videos?.toImmutableList(),
            brand = catalogProduct.brand?.let {
                // Only id, name, image URL and URL key come from the catalog brand; the remaining
                // arguments are fixed values.
                AppBrand(it.id, it.name, it.imageUrl(), it.urlKey(), false, false, emptyList())
            },
            smallImage = product.smallImage,
            productSKU = key,
            specialPrice = product.specialPrice,
            rating = product.rating,
            sizeScale = product.sizeScale ?: 1.0f,
            country = product.country,
            electronicsProduct = catalogProduct.categories
                ?.any { it.section() == CategorySection.Electronics } ?: false,
            featured = product.featured,
            currentCategory = (catalogProduct.categories?.firstOrNull() as? NamedCategory)?.name,
            previousCategories = catalogProduct.categories?.filterIsInstance<NamedCategory>()
                ?.toImmutableList() ?: EmptyResult.EMPTY,
            position = position,
            limitedQuantity = when {
                // Same limited-quantity rule as the other mappers, using the looked-up quantity,
                // or 0 when no price rule exists.
                product.stockStatus == StockStatus.OUT_OF_STOCK -> LimitedQuantityNone
                product.stockStatus != StockStatus.OUT_OF_STOCK &&
                    product.stockQty - productCartInfo <= limitedQuantityThreshold
                -> LimitedQuantityMessage(limitedQtyText)
                else -> null
            }
        )
    }
}
