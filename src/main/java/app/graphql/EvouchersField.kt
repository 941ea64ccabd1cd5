package app.graphql

/** The data [EvouchersFieldAdapter] reads. */
data class EvouchersField(
    val evouchers: TotalCount?
)
