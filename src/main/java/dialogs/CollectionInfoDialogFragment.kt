package dialogs

import app.garvorio.toShippingAddress
import app.graphql.CustomerWrapper
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import io.reactivex.rxjava3.functions.Function

/**
 * Reply mappers of the Rx repositories, chosen by kind. Kind 25: a getCustomerAddresses reply to
 * the customer's addresses; a reply with errors throws.
 */
class CollectionInfoDialogFragment(val owner: Any, val kind: Int) : Function<ApolloResponse<Query.Data>, Any> {

    override fun apply(response: ApolloResponse<Query.Data>): Any = when (kind) {
        25 -> (response.dataAssertNoErrors as CustomerWrapper).customer?.addresses.orEmpty()
            .mapNotNull { it?.addressFragment?.toShippingAddress() }
        else -> throw IllegalArgumentException()
    }
}
