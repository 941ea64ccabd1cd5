/*
 * Converts home-screen API models into app UI models. HomeItem.map first classifies an item by the
 * prefix of its type string through decideType, then builds the matching AppHomeItem variant.
 * Banners and carousels go through their own map functions, while brands, categories and about
 * blocks arrive already mapped from the caller. Carousel mapping either substitutes the caller's
 * recently viewed list or converts each product using the delivery and limited-quantity settings.
 * Banner link types are likewise resolved by prefix into an OfferType.
 */
package com.app.ui.models

import app.collections.toImmutableSet
import app.collections.view.ListMarker
import app.home2.AboutBlock
import app.home2.Banner
import app.home2.Carousel
import app.home2.HomeItem
import com.app.ui.models.product.AppBrand
import com.app.ui.models.product.AppProductMapper.mapToAppProduct
import com.dalderel.magentocore.OfferType
import persistent.NoPreviouslyBought

/**
 * Matches by prefix, so "categories" and "category_grid" both give Categories; no prefix here
 * starts another, so at most one branch can match and the order of checks does not change the
 * result, while unmatched types give Undefined.
 */
fun HomeItem.decideType(): HomeItemType {

    return when {
        type.startsWith("banner") -> HomeItemType.Banner
        type.startsWith("categor") -> HomeItemType.Categories
        type.startsWith("brands") -> HomeItemType.Brands
        type.startsWith("carousel") -> HomeItemType.Carousel
        type.startsWith("about") -> HomeItemType.About
        else -> HomeItemType.Undefined
    }
}

/**
 * True for carousel types beginning with "recent"; Carousel.map uses it to swap in the caller's
 * recently viewed list.
 */
fun Carousel.isRecentlyViewed() = type.startsWith("recent")

/**
 * The lists and product settings come from the caller; each is used only by the branch that the
 * item's type selects, and the other branches ignore it.
 */
fun HomeItem.map(
    categories: List<AppCategory>,
    brands: List<AppBrand>,
    recentlyViewed: ListMarker<com.app.ui.models.product.AppProduct>,
    aboutBlocks: List<AppAboutBlock>,
    electronicsDeliveryDays: Int,
    limitedQuantityThreshold: Int,
    limitedQuantityText: String
): AppHomeItem {
    val type = decideType()
    return if (type == HomeItemType.Banner) {
        // checkNotNull throws IllegalStateException when a banner-typed item has no banners list;
        // illustration stays null when absent, otherwise it becomes its string form.
        AppHomeItem.HomeBanner(
            id = id,
            name = name,
            sortOrder = sortOrder,
            style = style,
            banners = checkNotNull(banners).map { it.map() }, illustration = illustration?.toString()
        )
    } else if (type == HomeItemType.Carousel) AppHomeItem.HomeCarousel(
        id = id,
        name = checkNotNull(carousel).title,
        sortOrder = sortOrder,
        style = style,
        illustration = illustration?.toString(), carousel = checkNotNull(carousel).map(
            recentlyViewed,
            electronicsDeliveryDays,
            limitedQuantityThreshold,
            limitedQuantityText
        )
    )
    else if (type == HomeItemType.Brands) {
        // Brands, categories and about sections receive the whole caller-supplied list unchanged,
        // not anything read from this item.
        AppHomeItem.HomeBrands(
            id, name, sortOrder, style,
            brands, illustration?.toString()
        )
    } else if (type == HomeItemType.Categories) {
        AppHomeItem.HomeCategories(
            id, name,
            sortOrder, style, categories, illustration?.toString()
        )
    } else if (type == HomeItemType.About) {
        // Any type left after this branch becomes Undefined, which keeps only the shared id, name,
        // sort order, style and illustration.
        AppHomeItem.HomeAbout(
            id, name, sortOrder, style,
            aboutBlocks, illustration?.toString()
        )
    } else AppHomeItem.Undefined(
        id, name,
        sortOrder, style, illustration?.toString()
    )
}

/**
 * Prefix match on linkType in the order Deals, Product, Category, Brand, with the first match
 * winning; a null linkType or no match gives null, whereas Offer.mapType needs an exact value and
 * falls back to OfferType.None.
 */
fun Banner.decideType(): OfferType? {
    return when {
        linkType?.startsWith(OfferType.Deals.value) == true -> OfferType.Deals
        linkType?.startsWith(OfferType.Product.value) == true -> OfferType.Product
        linkType?.startsWith(OfferType.Category.value) == true -> OfferType.Category
        linkType?.startsWith(OfferType.Brand.value) == true -> OfferType.Brand
        else -> null
    }
}


fun AboutBlock.map(): AppAboutBlock {
    return AppAboutBlock(
        id = id,
        imageUrl = imageUrl,
        sortOrder = sortOrder,
        subtitle = subtitle,
        title = title
    )
}

/**
 * Copies fields one to one except linkType, which decideType turns from the raw string into an
 * OfferType or null.
 */
fun Banner.map(): AppBanner =
    AppBanner(
        buttonText = buttonText,
        id = id,
        isFeatured = isFeatured,
        isHot = isHot,
        isMegaMenu = isMegaMenu,
        linkObjectUrlKey = linkObjectUrlKey,
        linkType = decideType(),
        mobileImageUrl = mobileImageUrl,
        offerUrl = offerUrl,
        sort = sort,
        title = title,
        promoCode = promoCode
    )

/**
 * The three product settings are only forwarded to mapToAppProduct, so they have no effect on a
 * recently viewed carousel.
 */
fun Carousel.map(
    recentlyViewed: ListMarker<com.app.ui.models.product.AppProduct>,
    electronicsDeliveryDays: Int,
    limitedQuantityThreshold: Int,
    limitedQuantityText: String
): AppCarousel {
    return AppCarousel(
        code = code,
        id = id,
        sortOrder = sortOrder,
        subtitle = subtitle,
        title = title,
        type = type,
        name = name,
        // Recently viewed carousels show the supplied list instead of their own products
        products = when {
            // Otherwise each product is cast to ProductDetails and mapped; a null product list
            // yields NoPreviouslyBought rather than an empty set.
            isRecentlyViewed() -> recentlyViewed
            else -> products?.map { product ->
                mapToAppProduct(product as app.product.model.ProductDetails,
                    electronicsDeliveryDays = electronicsDeliveryDays,
                    limitedQuantityThreshold = limitedQuantityThreshold,
                    limitedQuantityText = limitedQuantityText
                )
            }?.toImmutableSet() ?: NoPreviouslyBought
        }
    )
}
