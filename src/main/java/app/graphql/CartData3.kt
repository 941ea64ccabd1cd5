/*
 * Query response data holding the cart's payment-method info, which may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class CartData3(
    val cart: CartInfo2?
) : Query.Data
