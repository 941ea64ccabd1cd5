package app.graphql

data class CustomerResult(
    val customer: EvouchersField?
)
