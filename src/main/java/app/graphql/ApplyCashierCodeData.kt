/*
 * Mutation result holding the single string returned by the applyCashierCode field.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class ApplyCashierCodeData(
    val applyCashierCode: String
) : Mutation.Data {
    override fun toString(): String = "Data(applyCashierCode=$applyCashierCode)"
}
