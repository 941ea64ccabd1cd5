package app.garvorio

import call.GraphCall
import errors.handleErrorInvalidGrant
import network.checkQueryResponse
import queries.CitiesQuery
import app.graphql.CustomerAddressesQuery
import rxbridge.toSingle

// StoreLocationRepository's two methods that nothing calls, moved here unchanged: they read a
// `countries` field and a CitiesQuery(regionId, editable, single) that no operation in the tree has.

fun StoreLocationRepository.getCountries() =
        GraphCall(api.client, CustomerAddressesQuery())
            .toSingle()
            .handleErrorInvalidGrant()
            .map(::checkQueryResponse)
            .map { it.countries.map { country -> country.countryDetail } }

fun StoreLocationRepository.fetchStores(
        regionId: Int,
        editableAddress: Boolean,
        single: Boolean
    ) =
        GraphCall(api.client, CitiesQuery(regionId, editableAddress, single))
            .apply { requestMethod = 2 }
            .toSingle()
            .handleErrorInvalidGrant()
            .toObservable()
