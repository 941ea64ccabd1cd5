/*
 * Turns typed search text into a flow that emits one list of suggested products. It fetches the
 * first page of at most five products for the query, maps it with the store's delivery and stock
 * settings, and emits that page's products.
 */
package repository

import app.cart.sync.QuadrupleProductMapper
import app.garvorio.AppConfigReader
import app.garvorio.HomeRepository
import com.app.core.models.Quadruple
import com.app.ui.models.product.AppProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The search bar's suggestions: the first products the shop finds for the typed text. */
class ProductSearchService(private val home: HomeRepository, private val config: AppConfigReader) {

    fun fetchSuggestions(query: String): Flow<List<AppProduct>> = flow {
        // blockingFirst waits on the collecting coroutine's thread for the first mapped page.
        val page = home.fetchProducts(1, SUGGESTIONS, query, null, null, null, "getProducts")
            .map(QuadrupleProductMapper(home, config.electronicsDeliveryDays2, config.limitedStockQuantityThreshold2, config.limitedStockQuantityText2))
            .blockingFirst() as Quadruple<*, *, *, *>
        emit(page.second as List<AppProduct>)
    }

    companion object {
        /**
         * The size of the suggestions page.
         */
        const val SUGGESTIONS = 5
    }
}
