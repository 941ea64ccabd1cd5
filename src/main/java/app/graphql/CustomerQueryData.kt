/*
 * Top-level query result holding a customer that may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

class CustomerQueryData(
  val customer: CustomerData2?
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomerQueryData) return false

    if (this.customer != other.customer) return false

    return true
  }

  /**
   * A null customer hashes to 0, matching equals, which treats two null customers as equal.
   */
  override fun hashCode(): Int = customer?.hashCode() ?: 0

  override fun toString(): String = "Data(customer=$customer)"
}
