/*
 * Applies one of ten mappings, chosen by mode 0 to 9, to an ApolloResponse for use as an RxJava
 * map step. Null entries are dropped throughout. Modes 0, 1 and 3 to 6 fall back to an empty list
 * when data is missing. Mode 2 then yields a pair of nulls, and mode 9 yields an empty list with
 * zeroed page info. Modes 7 and 8 require data and throw when it is absent. Any other mode throws
 * IllegalArgumentException.
 */
package app.data.mapping

import io.reactivex.rxjava3.core.Single
import catalog.ProductTypes
import category.CategorySections
import com.dalderel.products_feat.models.HomeCarouselResponse
import com.dalderel.products_feat.models.ProductResponse
import graphql.CategoryProductsData
import graphql.CrosssellProductsData
import graphql.ItemListData
import graphql.ProductFiltersData
import graphql.ProductPageData
import graphql.ProductReviewsData
import graphql.ProductsData
import graphql.RelatedProductsData
import graphql.ReviewedProduct
import graphql.UpsellProductsData
import graphql.Wishlist
import app.graphql.WishlistData
import mapper.ProductMappers
import model.Category
import model.Filter
import model.Money
import model.PageInfo
import model.PriceRange
import model.Review
import product.Product
import product.ProductItem
import com.app.ui.models.product.ProductType
import schema.ProductStockStatus
import shop.input.StockStatus
import kotlin.math.roundToInt
import com.apollographql.apollo3.api.ApolloResponse

/**
 * The mode is fixed at construction, so each instance always applies the same mapping.
 */
class ResponseMapperRest(@JvmField val mode: Int) : io.reactivex.rxjava3.functions.Function<Any?, Any?> {

    override fun apply(input: Any?): Any? {
        return when (mode) {
            0 -> {
                // Entries whose item is null are dropped along with null entries.
                val data = (input as ApolloResponse<*>).data as ItemListData?
                data?.result?.entries?.mapNotNull { entry -> entry?.item } ?: emptyList()
            }
            1 -> {
                val data = (input as ApolloResponse<*>).data as CategoryProductsData?
                data?.products?.page?.items?.mapNotNull { entry ->
                    entry?.let {
                        // The final price feeds the product, while the full price range feeds its
                        // prices.
                        val priceInfo = it.priceInfo
                        val price = priceInfo?.priceRange?.finalPrice
                        val product = ProductMappers.toPricedProduct(it.product, price)
                        // Categories are null when the item list is null. A missing name becomes
                        // "" and a missing position becomes -1.
                        val categories = it.categories.items?.mapNotNull { category ->
                            category?.let { fragment ->
                                Category(
                                    fragment.id,
                                    CategorySections.fromValue(fragment.section),
                                    fragment.name ?: "",
                                    fragment.position ?: -1
                                )
                            }
                        }
                        ProductItem(
                            product = product,
                            prices = ProductMappers.toPrices(priceInfo?.priceRange),
                            categories = categories
                        )
                    }
                } ?: emptyList()
            }
            2 -> {
                val data = (input as ApolloResponse<*>).data as ProductReviewsData?
                val first = data?.products?.items?.let { it.firstOrNull() as ReviewedProduct? }
                // Only the first product's reviews are read. Each percentage becomes whole points,
                // for example 70 gives 3.5 and rounds to 4, and 50 gives 2.5 and rounds to 3,
                // since roundToInt rounds halves up.
                val reviews = first?.let { product ->
                    product.reviews.items.mapNotNull { review ->
                        review?.let {
                            // The rating arrives as a percentage and is shown on a five-point scale
                            val rating = (it.ratingPercent * 5 / 100).roundToInt()
                            Review(it.nickname, it.summary, it.text, it.createdAt, rating)
                        }
                    }
                }
                // Page info comes from the same first product, so either half of the pair can be
                // null.
                val pageInfo = data?.products?.items?.let { (it.firstOrNull() as ReviewedProduct?)?.reviews?.pageInfo }
                Pair(reviews, pageInfo)
            }
            3 -> {
                // Modes 3, 4 and 5 share one shape and differ only in the data class read.
                val data = (input as ApolloResponse<*>).data as RelatedProductsData?
                data?.products?.page?.items?.mapNotNull { entry ->
                    entry?.let { Pair(ProductMappers.toProduct(it.product), it.priceInfo?.priceRange) }
                }?.map { (product, priceRange) ->
                    ProductItem(product = product, prices = ProductMappers.toPrices(priceRange))
                } ?: emptyList()
            }
            4 -> {
                val data = (input as ApolloResponse<*>).data as UpsellProductsData?
                data?.products?.page?.items?.mapNotNull { entry ->
                    entry?.let { Pair(ProductMappers.toProduct(it.product), it.priceInfo?.priceRange) }
                }?.map { (product, priceRange) ->
                    ProductItem(product = product, prices = ProductMappers.toPrices(priceRange))
                } ?: emptyList()
            }
            5 -> {
                val data = (input as ApolloResponse<*>).data as CrosssellProductsData?
                data?.products?.page?.items?.mapNotNull { entry ->
                    entry?.let { Pair(ProductMappers.toProduct(it.product), it.priceInfo?.priceRange) }
                }?.map { (product, priceRange) ->
                    ProductItem(product = product, prices = ProductMappers.toPrices(priceRange))
                } ?: emptyList()
            }
            6 -> {
                val data = (input as ApolloResponse<*>).data as ProductFiltersData?
                data?.products?.aggregations?.mapNotNull { aggregation ->
                    aggregation?.let {
                        // Each option becomes a value and label pair.
                        val options = it.options.mapNotNull { option ->
                            option?.let { o -> Pair(o.value, o.label) }
                        }
                        Filter(it.attributeCode, it.label, options)
                    }
                } ?: emptyList()
            }
            7 -> {
                // Missing data or a null item list throws here.
                val data = (input as ApolloResponse<*>).data!! as ProductsData
                data.products.items.mapNotNull { item ->
                    item?.let {
                        val bundlePrices = it.bundlePrices
                        // Only the second product type takes its price from the bundle price range
                        val finalPrice = when (ProductTypes.fromTypename(it.typename).ordinal) {
                            0 -> it.price
                            1 -> bundlePrices?.priceRange?.finalPrice
                            2 -> it.price
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // A missing price becomes 0.
                        val price = finalPrice?.toFloat() ?: 0.0f
                        // A null id throws; a null sku, name, description or image URL becomes "".
                        val id = it.id!!.toString()
                        val sku = it.sku ?: ""
                        val name = it.name ?: ""
                        // A null price range throws, and each missing bound becomes 0.0.
                        val range = it.prices.range!!
                        val minimum = Money(range.minimum.value ?: 0.0)
                        val maximum = Money(range.maximum.value ?: 0.0)
                        val priceRange = PriceRange(minimum, maximum)
                        val description = it.description ?: ""
                        val details = it.details
                        val rating = details.rating?.toFloat()
                        val minQuantity = details.minQuantity?.toFloat() ?: 0.0f
                        val maxQuantity = details.maxQuantity?.toFloat() ?: 0.0f
                        val imageUrl = it.image?.url ?: ""
                        // Any status other than IN_STOCK, null included, maps to OUT_OF_STOCK.
                        val stockStatus = if (it.stockStatus == ProductStockStatus.IN_STOCK) StockStatus.IN_STOCK else StockStatus.OUT_OF_STOCK
                        // Every product is built as SIMPLE, whatever its typename.
                        val product = Product(
                            id,
                            sku,
                            ProductType.SIMPLE,
                            imageUrl,
                            price,
                            priceRange,
                            description,
                            false,
                            stockStatus,
                            details.unit,
                            rating,
                            name,
                            minQuantity,
                            maxQuantity
                        )
                        // Prices are always taken from the bundle price range, whichever product
                        // type the item has.
                        ProductItem(product = product, prices = ProductMappers.toPrices(bundlePrices?.priceRange))
                    }
                }
            }
            // Returns the page data unchanged, throwing if it is absent.
            8 -> (input as ApolloResponse<*>).data!! as ProductPageData
            9 -> {
                val data = (input as ApolloResponse<*>).data as WishlistData?
                val wishlist = data?.customer?.let { it.wishlists.firstOrNull() as Wishlist? }
                val items = wishlist?.itemsV2?.items?.mapNotNull { item ->
                    item?.let { Pair(it.id, it.product.sku) }
                } ?: emptyList()
                // Each page value defaults to 0. For example, with no customer the result is an
                // empty list with PageInfo(0, 0, 0), built as current page, page size, total
                // pages.
                val totalPages = data?.customer?.let { (it.wishlists.firstOrNull() as Wishlist?)?.itemsV2?.pageInfo?.totalPages } ?: 0
                val currentPage = data?.customer?.let { (it.wishlists.firstOrNull() as Wishlist?)?.itemsV2?.pageInfo?.currentPage } ?: 0
                val pageSize = data?.customer?.let { (it.wishlists.firstOrNull() as Wishlist?)?.itemsV2?.pageInfo?.pageSize } ?: 0
                Pair(items, PageInfo(currentPage, pageSize, totalPages))
            }
            else -> throw IllegalArgumentException()
        }
    }
}
