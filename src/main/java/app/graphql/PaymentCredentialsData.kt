/*
 * Mutation response data holding the signature response, which may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class PaymentCredentialsData(
    val response: LannotixSignatureResponse?
) : Mutation.Data
