package app.graphql

/** The data [ValueAdapter] reads. */
data class Value(
    val value: Double?
)
