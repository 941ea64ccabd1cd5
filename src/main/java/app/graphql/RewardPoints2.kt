/*
 * Holds reward points with a balance that may be null.
 */
package app.graphql

data class RewardPoints2(
    val balance: Balance?
)
