/*
 * Pairs the GraphQL type name with the Substitution returned by updateSubstitutionStartDate.
 */
package app.graphql

import app.cart2.Substitution

data class UpdateSubstitutionStartDateData2(
  val typename: String,
  val substitution: Substitution,
) {
  override fun toString(): String =
      "UpdateSubstitutionStartDate(__typename=$typename, substitution=$substitution)"
}
