/*
 * Operation data wrapping a required review response, printed under the key response.
 */
package app.graphql

import app.graphql.api.OperationData

data class ResponseData6(
  val response: ReviewResponse,
) : OperationData {
  override fun toString(): String = "Data(response=$response)"
}
