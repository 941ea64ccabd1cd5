package app.graphql

import app.graphql.api.OperationData

/** The data [TiersAdapter] reads. */
data class Tiers(
    val tiers: List<Tier?>?
) : OperationData
