/*
 * Top-level data of a mutation that sets the delivery schedule on a cart. Its one field is
 * non-null, so equality and hash delegate straight to it.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

class SetDeliveryScheduleData(
  val setDeliveryScheduleOnCart: SetDeliveryScheduleOnCart
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SetDeliveryScheduleData) return false

    if (this.setDeliveryScheduleOnCart != other.setDeliveryScheduleOnCart) return false

    return true
  }

  override fun hashCode(): Int = setDeliveryScheduleOnCart.hashCode()

  override fun toString(): String = "Data(setDeliveryScheduleOnCart=$setDeliveryScheduleOnCart)"
}
