package jalrato

import app.giftcard.BalanceHolder
import app.graphql.ValidatePhoneNumberData
import app.graphql.ValidatePhoneNumberExistsQuery
import call.GraphCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.checkQueryResponse

/** The gift-card recipient check: whether a customer of the shop has [phoneNumber]. */
internal fun BalanceHolder.validatePhoneNumberExists(phoneNumber: String): Flow<Boolean> =
    GraphCall(repository.service.session.getApolloClient(), ValidatePhoneNumberExistsQuery(phoneNumber)).toFlow().map {
        (checkQueryResponse(it) as ValidatePhoneNumberData).validatePhoneNumberExists
    }
