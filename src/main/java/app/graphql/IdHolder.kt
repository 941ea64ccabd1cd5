package app.graphql

/** The data [IdAdapter2] reads. */
data class IdHolder(
    val id: Int?
)
