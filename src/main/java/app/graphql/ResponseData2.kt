/*
 * Operation data with a nullable CartResponse under the response key.
 */
package app.graphql

import app.graphql.api.OperationData

data class ResponseData2(
    val response: CartResponse?,
) : OperationData {
    override fun toString(): String = "Data(response=$response)"
}
