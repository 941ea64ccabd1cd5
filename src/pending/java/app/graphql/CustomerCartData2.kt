package app.graphql

data class CustomerCartData2(
  val customerCart: CustomerCart2,
) : Z3.t_2 {
  /**
   * toString labels the value Data; the class name does not appear.
   */
  override fun toString(): String = "Data(customerCart=$customerCart)"
}
