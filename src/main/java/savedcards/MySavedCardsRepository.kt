/*
 * Reads and deletes the customer's saved cards over GraphQL. Both calls check the response, leave
 * out null cards and map each card to AppSavedPaymentCard through SavedPaymentCard, so a deletion
 * returns the same shape as a read.
 */
package savedcards

import app.graphql.DeleteSavedCardMutation
import app.graphql.GetSavedPaymentCardsQuery
import app.response.SavedPaymentCard
import call.GraphCall
import com.app.core.models.AppSavedPaymentCard
import com.app.core.models.toModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.ApiGateway
import network.checkMutationResponse
import network.checkQueryResponse

/** The customer's saved payment cards on the server. */
class MySavedCardsRepository(private val api: ApiGateway) {
    /**
     * No customer or no cards gives an empty list rather than an error.
     */
    fun observeSavedCards(): Flow<MutableList<AppSavedPaymentCard>> =
        GraphCall(api.client, GetSavedPaymentCardsQuery()).toFlow()
            .map(::checkQueryResponse)
            .map { data ->
                data.customer?.cards.orEmpty().filterNotNull().map {
                    // The fields are passed by position, so their order must match
                    // SavedPaymentCard's parameters.
                    SavedPaymentCard(it.cardHolderName, it.cardId, it.cardNumber, it.expiryDate, it.paymentOption, it.tokenName).toModel()
                }.toMutableList()
            }

    /** Deletes a card; emits the cards the server keeps. */
    fun deleteSavedCard(cardId: String): Flow<MutableList<AppSavedPaymentCard>> =
        GraphCall(api.client, DeleteSavedCardMutation(cardId)).toFlow()
            .map(::checkMutationResponse)
            .map { data ->
                data.removeCardFromUser?.customer?.cards.orEmpty().filterNotNull().map {
                    // The deletion's result carries the customer's remaining cards, so the list
                    // comes back without a second query.
                    SavedPaymentCard(it.cardHolderName, it.cardId, it.cardNumber, it.expiryDate, it.paymentOption, it.tokenName).toModel()
                }.toMutableList()
            }
}
