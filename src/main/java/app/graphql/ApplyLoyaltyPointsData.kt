/*
 * Mutation response data holding the applyLoyaltyPoints result, which may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class ApplyLoyaltyPointsData(
    val applyLoyaltyPoints: ApplyLoyaltyPoints?
) : Mutation.Data
