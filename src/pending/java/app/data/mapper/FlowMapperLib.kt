/*
 * Maps incoming values by the FlowMapper's mapIndex into app models and emits each result to the
 * downstream collector. Indexes 21 to 23 check the response's error list first and fail the flow
 * instead of emitting. An index that is not listed emits nothing.
 */
package app.data.mapper

import app.graphql.CustomerData5
import app.product.mapping.toPagedResult
import app.product.mapping.toProductItem
import app.product.mapping.toProductsResult
import app.product.mapping.toSearchResult
import app.garvorio.StoreLocationRepository
import app.substitution.toSubstitutionPreference
import com.apollographql.apollo3.api.ApolloResponse as AppResponse
import com.dalderel.products_feat.models.HomeCarouselResponse
import com.dalderel.products_feat.models.ProductDetailsResponse
import com.dalderel.products_feat.models.ProductResponse
import kotlinx.coroutines.flow.FlowCollector
import shop.input.InputParams

    // Always maps store locator responses; the repository itself is not used.
    fun FlowMapper(downstream: FlowCollector<Any?>, repository: StoreLocationRepository) = FlowMapper<Any?>(downstream, 27)

    /**
     * The casts are unchecked, so a value of the wrong type fails with ClassCastException at the
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun FlowMapper<*>.emitLib(value: Any?) {
        when (mapIndex) {
            14 -> {
                downstream.emit(toSubstitutionPreference(value as InputParams))
            }
            // Requires non-null response data and always requests page 1.
            20  -> downstream.emit(toPagedResult((value as AppResponse<CustomerData5>).data!!, 1))
            21 -> {
                val response = value as ProductDetailsResponse
                // Any error fails the flow with a Throwable carrying the error list's text, and
                // nothing is emitted. The same rule applies in the next two cases.
                if (response.errors.isNotEmpty()) {
                    throw Throwable(response.errors.toString())
                }
                // Only the product inside the data is mapped.
                downstream.emit(toProductItem(response.data.product))
            }
            22 -> {
                val response = value as HomeCarouselResponse
                if (response.errors.isNotEmpty()) {
                    throw Throwable(response.errors.toString())
                }
                // Only the carousel's product list is mapped.
                downstream.emit(toProductsResult(response.data.carousel.products))
            }
            23 -> {
                val response = value as ProductResponse
                if (response.errors.isNotEmpty()) {
                    throw Throwable(response.errors.toString())
                }
                // Here the whole response is mapped, not just its data.
                downstream.emit(toSearchResult(response))
            }
        }
    }
