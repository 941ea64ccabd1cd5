package app.graphql

data class CustomerData3(
  val customer: CustomerWishlists?,
) : Z3.t_2 {
  /**
   * customer may be null; toString labels the value Data.
   */
  override fun toString(): String = "Data(customer=$customer)"
}
