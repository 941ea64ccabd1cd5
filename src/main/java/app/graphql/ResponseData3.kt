/*
 * Operation data wrapping a nullable CartResponse2, printed as Data(response=...).
 */
package app.graphql

import app.graphql.api.OperationData

data class ResponseData3(
    val response: CartResponse2?
) : OperationData {
    override fun toString(): String = "Data(response=$response)"
}
