/*
 * Operation data holding a nullable city; toString labels it Data.
 */
package app.graphql

import app.graphql.api.OperationData

data class CityData(
    val city: City2?
) : OperationData {
    override fun toString(): String = "Data(city=$city)"
}
