package app.graphql

data class ResponseData6(
  val response: ReviewResponse,
) : Z3.t_2 {
  /**
   * Prints as "Data", like the other response data classes, not ResponseData6.
   */
  override fun toString(): String = "Data(response=$response)"
}
