package app.api.mapping

import app.cart.CategorySectionProvider
import app.common2.CommonUtils
import app.graphql.DeliveryResponse
import app.graphql.HomeData
import app.graphql.ResponseData4
import app.home2.AboutBlock
import app.home2.Banner
import app.home2.Carousel
import app.home2.FirstDeliverySlot
import app.home2.FlashSaleItem
import app.home2.FlashSales
import app.home2.HomeItem
import app.home2.HomeResults
import app.product.model.ProductDetails
import app.store.location.ErrorCallback
import app.rx.Mapper
import network.Envelope

/**
 * Mode selects the mapping: 0 builds a delivery slot, 1 builds flash sales, and every other value
 * maps home page data.
 */
class ResponseMapper(val mode: Int) : Mapper {
    override fun apply(result: Any?): Any? {
        // There is no else branch, so any mode other than 0 or 1 falls through to the home page
        // mapping below.
        when (mode) {
            0 -> {
                // A result that is not an Envelope throws ClassCastException. Null data or a null
                // interval yields ErrorCallback(null) instead of throwing.
                val data = (result as Envelope<*, *>).data as DeliveryResponse?
                return if (data?.deliveryInterval == null) ErrorCallback(null)
                else {
                    val interval = data.deliveryInterval
                    val dateFormat = ToolbarBehaviour.dateFormat
                    // Day and time are joined with one space, so the combined string must match
                    // the pattern of ToolbarBehaviour.dateFormat for both bounds.
                    val from = dateFormat.parse("${interval?.day} ${interval?.from}")
                    val to = dateFormat.parse("${interval?.day} ${interval?.to}")
                    // A null parse result throws here through !!. The day field holds the parsed
                    // start, so it also carries the start time.
                    ErrorCallback(
                        data = FirstDeliverySlot(
                            day = from!!,
                            from = from,
                            to = to!!,
                        )
                    )
                }
            }
            1 -> {
                // Null data gives ErrorCallback with null data, not an empty FlashSales.
                val envelope = (result as Envelope<*, *>)
                val data = envelope.data as ResponseData4?
                return ErrorCallback(
                    data = data?.let { responseData ->
                        FlashSales(
                            items = responseData.response.mapNotNull {
                                // Null entries are dropped, so items can be shorter than the
                                // response list.
                                it?.let { item ->
                                    FlashSaleItem(
                                        title = item.title,
                                        flashSaleStartTime = item.flashSaleStartTimeTimezoneAdjusted,
                                        flashSaleEndTime = item.flashSaleEndTimeTimezoneAdjusted,
                                        linkObjectUrlKey = item.linkObjectUrlKey,
                                        linkType = item.linkType
                                    )
                                }
                            }
                        )
                    }
                )
            }
        }
        // Unlike modes 0 and 1, null data is not wrapped here. The !! below throws on it.
        val envelope = (result as Envelope<*, *>)
        val data = envelope.data!! as HomeData
        val items = data.homeItems
        return HomeResults(
            items = items.items.mapNotNull { response ->
                response?.let {
                    // Null entries are dropped, but the page counts below come from pageInfo, not
                    // from the size of the list after dropping.
                    HomeItem(
                        carousel = it.carousel?.let { carousel ->
                            Carousel(
                                code = carousel.carouselFragment.code,
                                identifier = carousel.carouselFragment.identifier,
                                sortOrder = carousel.carouselFragment.sortOrder,
                                subtitle = carousel.carouselFragment.subtitle,
                                title = carousel.carouselFragment.title,
                                type = carousel.carouselFragment.type,
                                name = carousel.carouselFragment.name,
                                products = carousel.carouselFragment.products?.items?.mapNotNull { product ->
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
                                catId = carousel.carouselFragment.products?.items?.firstOrNull()?.categories?.maxByOrNull { category ->
                                    category?.level ?: 0
                                }?.uid
                            )
                        },
                        banners = it.banners?.mapNotNull { banner ->
                            banner?.let { item ->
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
                                    sortOrder = item.bannerFragment.sortOrder,
                                    title = item.bannerFragment.title,
                                    promocode = item.bannerFragment.promocode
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
            },
            currentPage = items.pageInfo.currentPage,
            totalPages = items.pageInfo.totalPages,
            pageSize = items.pageInfo.pageSize,
            aboutBlocks = data.aboutBlocks?.mapNotNull {
                // A null aboutBlocks list stays null. Only null entries inside it are removed.
                it?.let { item ->
                    AboutBlock(
                        blockId = item.fragmentAboutBlock.blockId,
                        imageUrl = item.fragmentAboutBlock.imageUrl,
                        sortOrder = item.fragmentAboutBlock.sortOrder,
                        title = item.fragmentAboutBlock.title,
                        subtitle = item.fragmentAboutBlock.subtitle
                    )
                }
            }
        )
    }

    /**
     * The value 2 has no branch of its own, so DETAIL_MAPPER reaches the home page mapping through
     * the fall-through.
     */
    companion object {
        @JvmField
        val DETAIL_MAPPER = ResponseMapper(2)

        @JvmField
        val LIST_MAPPER = ResponseMapper(1)

        @JvmField
        val TIMESTAMP_MAPPER = ResponseMapper(0)
    }
}
