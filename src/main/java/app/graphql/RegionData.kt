package app.graphql

import app.graphql.api.OperationData

/**
 * region is nullable, so a response may carry no region object.
 */
data class RegionData(
    val region: Region3?
) : OperationData {
    // Reports the schema's type name.
    override fun toString(): String = "Data(region=$region)"
}
