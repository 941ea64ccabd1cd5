/*
 * Maps GraphQL responses inside RxJava chains through one Function whose integer mode picks the
 * step. Error-check modes wrap a carousel or product response in a Single that fails with the
 * response's errors text when any are present, and otherwise emits the response unchanged.
 * Conversion modes turn a response into a products or search result. The companion holds one
 * shared instance per mode, and callers must cast the untyped result.
 */
package app.data.mapping

import io.reactivex.rxjava3.core.Single
import com.dalderel.products_feat.models.HomeCarouselResponse
import com.dalderel.products_feat.models.ProductResponse
import app.product.mapping.toProductsResult
import app.product.mapping.toSearchResult
import com.apollographql.apollo3.api.ApolloResponse
import app.product.model.ProductDetails

/**
 * The mode is fixed at construction and is the only state that apply reads.
 */
class ResponseMapper(@JvmField val mode: Int) : io.reactivex.rxjava3.functions.Function<Any?, Any?> {

    /**
     * A value of the wrong response type for the mode fails its cast with a ClassCastException.
     */
    override fun apply(input: Any?): Any? {
        return when (mode) {
            10 -> {
                val response = input as HomeCarouselResponse
                val errors = response.errors
                // The errors list becomes the failure message through toString; with zero errors
                // the result is Single.just(response).
                if (errors.isNotEmpty()) Single.error(Throwable(errors.toString())) else Single.just(response)
            }
            // Only the carousel's nested product list is converted; modes 14, 15 and 16 repeat the
            // logic of 10, 11 and 12.
            11 -> toProductsResult((input as HomeCarouselResponse).data.carousel.products)
            12 -> {
                val response = input as ProductResponse
                val errors = response.errors
                if (errors.isNotEmpty()) Single.error(Throwable(errors.toString())) else Single.just(response)
            }
            // The whole product response is converted, unlike mode 11, which passes only a product
            // list.
            13 -> toSearchResult(input as ProductResponse)
            14 -> {
                val response = input as HomeCarouselResponse
                val errors = response.errors
                if (errors.isNotEmpty()) Single.error(Throwable(errors.toString())) else Single.just(response)
            }
            15 -> toProductsResult((input as HomeCarouselResponse).data.carousel.products)
            16 -> {
                val response = input as ProductResponse
                val errors = response.errors
                if (errors.isNotEmpty()) Single.error(Throwable(errors.toString())) else Single.just(response)
            }
            else -> toSearchResult(input as ProductResponse)
        }
    }

    /**
     * Each constant's number selects a branch of apply, so changing a number changes which branch
     * that constant runs.
     */
    companion object {
        @JvmField
        val ITEM_FRAGMENTS = ResponseMapper(0)

        @JvmField
        val CATEGORY_PRODUCTS = ResponseMapper(1)

        @JvmField
        val REVIEWS_WITH_PAGE_INFO = ResponseMapper(2)

        @JvmField
        val RELATED_PRODUCTS = ResponseMapper(3)

        @JvmField
        val UPSELL_PRODUCTS = ResponseMapper(4)

        @JvmField
        val CROSSSELL_PRODUCTS = ResponseMapper(5)

        @JvmField
        val FILTERS = ResponseMapper(6)

        @JvmField
        val PRODUCTS = ResponseMapper(7)

        @JvmField
        val PRODUCT_PAGE = ResponseMapper(8)

        @JvmField
        val WISHLIST_ITEMS = ResponseMapper(9)

        @JvmField
        val CAROUSEL_ERROR_CHECK = ResponseMapper(10)

        @JvmField
        val CAROUSEL_ITEMS = ResponseMapper(11)

        @JvmField
        val PRODUCT_ERROR_CHECK = ResponseMapper(12)

        @JvmField
        val PRODUCT = ResponseMapper(13)

        @JvmField
        val CAROUSEL_ERROR_CHECK_ALT = ResponseMapper(14)

        @JvmField
        val CAROUSEL_ITEMS_ALT = ResponseMapper(15)

        @JvmField
        val PRODUCT_ERROR_CHECK_ALT = ResponseMapper(16)

        /**
         * Mode 17 has no branch of its own and is handled by the else branch's search-result
         * conversion.
         */
        @JvmField
        val PRODUCT_ALT = ResponseMapper(17)

        /** A substitution item's suggested products (fetchSuggestionsForProduct) as product details. */
        @JvmField
        val productCards = io.reactivex.rxjava3.functions.Function<Any?, List<ProductDetails>> { toSuggestedProducts(it as ApolloResponse<*>) }
    }
}
