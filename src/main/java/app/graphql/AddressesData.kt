package app.graphql

/** The data [AddressesAdapter] reads. */
data class AddressesData(
    val addresses: List<Address2?>?
)
