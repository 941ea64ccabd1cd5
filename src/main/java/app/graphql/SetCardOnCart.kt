/*
 * Wraps one required CartIdInfo under the field cart.
 */
package app.graphql

public data class SetCardOnCart(
  public val cart: CartIdInfo
)
