/*
 * Result of the card removal field, wrapping the customer whose data comes back; equality and hash
 * delegate to that customer.
 */
package app.graphql

class RemoveCardFromUser(
  val customer: CustomerData
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemoveCardFromUser) return false

    if (this.customer != other.customer) return false

    return true
  }

  override fun hashCode(): Int = customer.hashCode()

  override fun toString(): String = "RemoveCardFromUser(customer=$customer)"
}
