package app.graphql

import app.graphql.api.OperationData

/** The data [CountryFieldAdapter] reads. */
data class CountryField(
    val country: CountryRef?
) : OperationData
