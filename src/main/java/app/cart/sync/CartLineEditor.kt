/*
 * Sends one line change of the order being edited and emits the totals that the server's answer
 * carries.
 */
package app.cart.sync

import app.flow4.CartFlow
import app.graphql.UpdateOrderCartItemMutation
import call.GraphCall
import com.apollographql.apollo3.api.Optional
import com.app.core.models.AppSubstitutionPaymentSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiGateway
import shop.input.UpdateSubstitutionItemInput

/** Changes one line of the order being edited; emits the edit's new totals. */
class CartLineEditor(private val api: ApiGateway) {
    fun updateCartItem(itemId: Int, quantity: Float, note: String?, cartId: Int): Flow<AppSubstitutionPaymentSummary?> = flow {
        // A null note becomes an absent optional rather than an explicit null, and the quantity is
        // widened to Double.
        val input = UpdateSubstitutionItemInput(Optional.presentIfNotNull(note), quantity.toDouble(), cartId, itemId)
        val edit = api.checkResponse(GraphCall(api.client, UpdateOrderCartItemMutation(Optional.Present(input))).execute()).updateSubstitutionItem
        // Each collection runs the mutation once and emits one summary built from the original and
        // updated grand totals and the amounts added and removed.
        emit(CartFlow.summary(edit.originalGrandTotal, edit.updatedGrandTotal, edit.totalAdded, edit.totalRemoved))
    }
}
