package data

import app.graphql.CustomerAddressesQuery
import app.viewmodel.AppBaseViewModel
import com.app.core.models.AppShippingAddress
import dialogs.CollectionInfoDialogFragment
import app.graphql.DeleteUserAddressMutation
import call.GraphCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import io.reactivex.rxjava3.core.Single
import network.ApiGateway
import rxbridge.toSingle

/** The signed-in customer's saved addresses, read through [service]. */
class AddressRepository(@JvmField val service: AddressService) {
    /** The addresses as the app's models, fetched on the IO scheduler and delivered on the app's. */
    @Suppress("UNCHECKED_CAST")
    fun fetchAddresses(): Single<List<AppShippingAddress>> =
        AppBaseViewModel.SchedulerCall.i(service.getAddresses().map(CollectionInfoDialogFragment(this, 25)) as Single<List<AppShippingAddress>>)
}

/** getCustomerAddresses on the app's GraphQL client; runs when subscribed. */
class AddressService(private val gateway: ApiGateway) {
    fun getAddresses(): Single<ApolloResponse<Query.Data>> = GraphCall(gateway.client, CustomerAddressesQuery()).toSingle()

    /** deleteCustomerAddress for [id]; a GraphQL error fails the single. */
    fun deleteAddress(id: Int): Single<Any> = GraphCall(gateway.client, DeleteUserAddressMutation(id)).toSingle().map { it.dataAssertNoErrors }
}
