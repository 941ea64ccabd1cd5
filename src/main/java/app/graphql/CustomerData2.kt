/*
 * Wraps a customer's orders total count; equality and hash come straight from that single field.
 */
package app.graphql

class CustomerData2(
  val orders: OrdersTotalCount
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomerData2) return false

    if (this.orders != other.orders) return false

    return true
  }

  override fun hashCode(): Int = orders.hashCode()

  override fun toString(): String = "Customer(orders=$orders)"
}
