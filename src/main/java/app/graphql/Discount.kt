/*
 * Two nullable amounts named like the amount_off and percent_off response fields.
 */
package app.graphql

public data class Discount(
    public val amount_off: Double?,
    public val percent_off: Double?
)
