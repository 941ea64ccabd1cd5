package app.graphql

import com.apollographql.apollo3.api.Operation

data class ResponseData6(
  val response: ReviewResponse,
) : Operation.Data {
  /**
   * Prints as "Data", like the other response data classes, not ResponseData6.
   */
  override fun toString(): String = "Data(response=$response)"
}
