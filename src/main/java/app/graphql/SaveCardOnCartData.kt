package app.graphql

import app.graphql.api.OperationData

/** The data [SaveCardOnCartDataAdapter] reads. */
data class SaveCardOnCartData(
    val saveCardOnCart: SaveCardOnCartData2?
) : OperationData
