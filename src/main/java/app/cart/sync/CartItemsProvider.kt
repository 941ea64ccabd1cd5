package app.cart.sync

import app.graphql.SubmitOrderEditsMutation
import call.GraphCall
import com.apollographql.apollo3.api.Optional
import com.app.ui.models.product.AppProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import network.ApiGateway
import shop.input.SubmitSubstitutionInput

/** The order edit being worked on: the id of its substitution, set when the edit loads, and the products added to it. */
class CartItemsProvider(private val api: ApiGateway) {
    val editTimeRemaining: StateFlow<*> = MutableStateFlow<Long?>(null)
    var cartId: Int = 0

    // The products added to the order while editing it, by product key.
    val products = LinkedHashMap<String, AppProduct>()
    val stateFlow: StateFlow<*> get() = editTimeRemaining

    /** Submits the edit with the given substitution id. */
    fun load(cartId: Int): Flow<*> = flow {
        emit(api.checkResponse(GraphCall(api.client, SubmitOrderEditsMutation(Optional.Present(SubmitSubstitutionInput(cartId)))).execute()))
    }
}
