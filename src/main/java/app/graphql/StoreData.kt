package app.graphql

/** The data [StoreAdapter2] reads. */
data class StoreData(
    val store: Store?
)
