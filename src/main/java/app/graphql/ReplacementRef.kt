package app.graphql

/** A replacement as the suggestions query reads it: its quantity and the product id. */
data class ReplacementRef(
    val qty: Double,
    val product: Item3
)
