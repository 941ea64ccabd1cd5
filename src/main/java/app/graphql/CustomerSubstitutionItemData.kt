/*
 * Operation data holding a required customerSubstitutionItemById result, printed as Data(...) by
 * toString.
 */
package app.graphql

import app.graphql.api.OperationData

public data class CustomerSubstitutionItemData(
  public val customerSubstitutionItemById: CustomerSubstitutionItemById
) : OperationData {
  public override fun toString(): String = "Data(customerSubstitutionItemById=$customerSubstitutionItemById)"
}
