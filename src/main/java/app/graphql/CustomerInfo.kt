/*
 * Holds a customer's optional tier and an optional flag for a tier upgrade.
 */
package app.graphql

data class CustomerInfo(    
    val tier: Tier3?, 
    val hasTierUpgrade: Boolean?
) {
    override fun toString(): String = "Customer(tier=$tier, has_tier_upgrade=$hasTierUpgrade)"
}
