/*
 * Fetches the customer's active order edit over GraphQL. It emits the edit's lines as cart
 * products paired with a payment summary, or null when there is no edit. Loading first waits for
 * the order controller's job. While mapping, it records the edit's id on both the cart items
 * provider and the order controller. Each line becomes product details, then an order edit item,
 * and then goes through the shared cart product mapper with the config's delivery and
 * limited-stock settings.
 */
package app.flow4

import app.cart.sync.CartItemsProvider
import app.common.OrderController
import app.common2.CommonUtils
import app.garvorio.AppConfigReader
import app.graphql.CartLine
import app.graphql.CustomerSubstitutionField
import app.graphql.GetActiveOrderEditQuery
import app.order.edit.OrderEditItem
import app.product.model.ProductDetails
import app.util.AppUtils
import call.GraphCall
import com.apollographql.apollo3.api.Operation
import com.app.core.models.AppSubstitutionPaymentSummary
import com.app.ui.models.product.AppProductMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiGateway

/** Loads the customer's active order edit: its lines as cart products and its totals. */
class CartFlow(private val api: ApiGateway, private val edit: CartItemsProvider, private val config: AppConfigReader, private val orders: OrderController) {
    @Suppress("UNCHECKED_CAST")
    fun load(orderNumber: String?): Flow<Pair<*, AppSubstitutionPaymentSummary>?> = flow {
        // The edit the order controller is opening on the server is loaded once it is open.
        orders.job?.join()
        // The query is cast so that the checked response data can be read as the customer
        // substitution field.
        val query = GetActiveOrderEditQuery() as Operation<CustomerSubstitutionField>
        val substitution = api.checkResponse(GraphCall(api.client, query).execute()).customerSubstitution
        emit(substitution?.let { s ->
            edit.cartId = s.id
            // The order being edited keeps its edit's id, which confirming the added items sends.
            orders.quantity = s.id
            val items = (s.items as List<CartLine?>).filterNotNull().map { line ->
                val product = ProductDetails(CommonUtils.toProductWithPrice(line.product.coreSimpleProductData, line.product.onBundleProduct?.bundle_salable_stock))
                // When finalQty is set it replaces qty. For example, a line with qty 3 and
                // finalQty 1 is shown with quantity 1.
                OrderEditItem(line.id, product, line.finalQty ?: line.qty, line.comment)
            }.map {
                // After mapping, lines whose cart quantity comes out as 0 are dropped from the
                // list.
                AppProductMapper.mapToCartProduct(it, config.electronicsDeliveryDays2, config.limitedStockQuantityThreshold2, config.limitedStockQuantityText2)
            }.filter { it.cartQuantity != 0f }
            Pair(AppUtils.toImmutableList(items), summary(s.originalGrandTotal, s.updatedGrandTotal, s.totalAdded, s.totalRemoved))
        })
    }

    companion object {
        /**
         * Only the four totals come from the edit. The summary's trailing list is always empty
         * here.
         */
        fun summary(original: Double, updated: Double, added: Double, removed: Double) =
            AppSubstitutionPaymentSummary(original, updated, added, removed, AppUtils.toImmutableList(emptyList()))
    }
}
