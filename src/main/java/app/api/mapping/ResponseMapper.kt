/*
 * Turns an Apollo GraphQL response whose data is HomeData into a HomeResults model for the home
 * screen. Each home item becomes a HomeItem. Its carousel fragment is turned into a Carousel of
 * ProductDetails, and its banner fragments into Banner objects. The page info is copied across,
 * and about blocks become AboutBlock entries. All of the work happens in one pass inside apply.
 * The companion object holds three shared instances, built with mode values 2, 1 and 0.
 */
package app.api.mapping

import app.cart.CategorySectionProvider
import app.common2.CommonUtils
import app.graphql.HomeData
import app.home2.AboutBlock
import app.home2.Banner
import app.home2.Carousel
import app.home2.HomeItem
import app.home2.HomeResults
import app.product.model.ProductDetails
import app.rx.Mapper
import com.apollographql.apollo3.api.ApolloResponse

/**
 * Implements the Mapper interface, so apply takes and returns Any? and checks the input type at
 * runtime.
 */
class ResponseMapper(val mode: Int) : Mapper {
    /**
     * Expects an ApolloResponse. Any other input fails the cast with ClassCastException. A
     * response with null data fails with NullPointerException at the !! below.
     */
    override fun apply(result: Any?): Any? {
        val envelope = (result as ApolloResponse<*>)
        val data = envelope.data!! as HomeData
        val items = data.homeItems
        // Null home items are dropped by mapNotNull. A non-null item that is not a CarouselBlock
        // still throws, because the cast is "as" and not "as?".
        return HomeResults(
            homeItems = ArrayList(items.items.mapNotNull { response ->
                (response as app.graphql.CarouselBlock?)?.let {
                    // The categoryId below treats a null category as level 0. On a tie,
                    // maxByOrNull keeps the first one. For levels 2, 3, 3 it picks the first
                    // level-3 category. It yields null when the first product has no categories.
                    HomeItem(
                        carousel = it.carousel?.let { carousel ->
                            Carousel(
                                code = carousel.carouselFragment.code,
                                id = carousel.carouselFragment.id,
                                sortOrder = carousel.carouselFragment.sort_order,
                                subtitle = carousel.carouselFragment.subtitle,
                                title = carousel.carouselFragment.title,
                                type = carousel.carouselFragment.type,
                                name = carousel.carouselFragment.name,
                                products = carousel.carouselFragment.products?.items?.mapNotNullTo(ArrayList()) { product ->
                                    product?.let { item ->
                                        ProductDetails(
                                            categories = item.categories?.mapNotNull { category ->
                                                category?.let { category -> CategorySectionProvider(category) }
                                            },
                                            simpleProductData = CommonUtils.toProductWithPrice(
                                                item.coreSimpleProductData,
                                                item.onBundleProduct?.bundleSalableStock
                                            ),
                                            bundleItems = CommonUtils.toViewItems(item.onBundleProduct?.bundleProductData)
                                        )
                                    }
                                },
                                // uid of the deepest category of the first product
                                categoryId = carousel.carouselFragment.products?.items?.firstOrNull()?.categories?.maxByOrNull { category ->
                                    category?.level ?: 0
                                }?.uid
                            )
                        },
                        banners = it.banners?.mapNotNullTo(ArrayList()) { banner ->
                            (banner as app.graphql.Banner?)?.let { item ->
                                Banner(
                                    buttonText = item.bannerFragment.buttonText,
                                    id = item.bannerFragment.id,
                                    isFeatured = item.bannerFragment.isFeatured,
                                    isHot = item.bannerFragment.isHot,
                                    isMegaMenu = item.bannerFragment.isMegaMenu,
                                    linkObjectUrlKey = item.bannerFragment.linkObjectUrlKey,
                                    linkType = item.bannerFragment.linkType,
                                    mobileImageUrl = item.bannerFragment.mobileImageUrl,
                                    offerUrl = item.bannerFragment.offerUrl,
                                    sort = item.bannerFragment.sort,
                                    title = item.bannerFragment.title,
                                    promoCode = item.bannerFragment.promocode
                                )
                            }
                        },
                        type = it.type,
                        name = it.name,
                        id = it.id,
                        sortOrder = it.sortOrder,
                        style = it.style
                    )
                }
            }),
            currentPage = items.pageInfo.currentPage,
            totalPages = items.pageInfo.totalPages,
            pageSize = items.pageInfo.pageSize,
            aboutBlocks = data.aboutBlocks?.mapNotNullTo(ArrayList()) {
                (it as app.graphql.AboutBlock?)?.let { item ->
                    AboutBlock(
                        id = item.fragmentAboutBlock.blockId,
                        imageUrl = item.fragmentAboutBlock.imageUrl,
                        sortOrder = item.fragmentAboutBlock.sortOrder,
                        title = item.fragmentAboutBlock.title,
                        subtitle = item.fragmentAboutBlock.subtitle
                    )
                }
            }
        )
    }

    companion object {
        @JvmField
        val DETAIL_MAPPER = ResponseMapper(2)

        @JvmField
        val LIST_MAPPER = ResponseMapper(1)

        @JvmField
        val TIMESTAMP_MAPPER = ResponseMapper(0)
    }
}
