package app.cart.sync

import app.cart.review.Success
import app.graphql.ActiveOrderEditNumberQuery
import app.graphql.SubmitOrderEditsMutation
import call.GraphCall
import com.apollographql.apollo3.api.Optional
import network.ApiGateway
import shop.input.SubmitSubstitutionInput

class OrderListMapper(private val api: ApiGateway) {
    suspend fun getReviewState() = GraphCall(api.client, ActiveOrderEditNumberQuery()).execute()

    internal suspend fun confirmOrderEdit(success: Success, quantity: Any) = GraphCall(
        api.client,
        SubmitOrderEditsMutation(Optional.Present(SubmitSubstitutionInput(quantity as Int)))
    ).execute()
}
