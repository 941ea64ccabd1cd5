/*
 * Sends a list of additional order items to the server in one upsert mutation and emits the
 * checked response once.
 */
package app.cart.sync

import app.graphql.UpsertMultipleAdditionalItemMutation
import app.order.edit.AdditionalItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import shop.input.AddAdditionalItemInput
import shop.input.AddAdditionalItemsInput
import call.GraphCall
import com.apollographql.apollo3.api.Optional
import network.ApiGateway

class OrderListMapper(private val api: ApiGateway) {
    /** Adds the given items to the order edit with the given substitution id. */
    fun loadOrders(cartId: Int, items: List<AdditionalItem>): Flow<*> = flow {
        // The cart id goes both into each item's input and into the wrapping input.
        val input = AddAdditionalItemsInput(items.map {
            // presentIfNotNull turns a null comment or bundle option id into an absent optional
            // field.
            AddAdditionalItemInput(it.productId, it.quantity, Optional.presentIfNotNull(it.comment), Optional.presentIfNotNull(it.selectedBundleOptionsId), cartId)
        }, cartId)
        emit(api.checkResponse(GraphCall(api.client, UpsertMultipleAdditionalItemMutation(Optional.Present(input))).execute()))
    }
}
