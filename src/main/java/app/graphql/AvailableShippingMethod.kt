/*
 * Holds one shipping option offered for a cart: carrier and method identity, delivery day range,
 * price as an Amount3, cutoff time details and the free-shipping threshold. toString prints the
 * schema's snake_case field names instead of the Kotlin property names.
 */
package app.graphql

data class AvailableShippingMethod(
    val available: Boolean,
    val carrierCode: String,
    val carrierTitle: String,
    val methodCode: String?,
    val methodTitle: String?,
    val minDays: String?,
    val maxDays: String?,
    val amount: Amount3,
    val cutoffTime: String?,
    val isAfterCutoffTime: Boolean?,
    val minSubtotalForFreeShipping: String?
) {
    // Reports the schema's type and field names.
    override fun toString(): String = "Available_shipping_method(available=$available, carrier_code=$carrierCode" +
        ", carrier_title=$carrierTitle, method_code=$methodCode, method_title=$methodTitle, min_days=$minDays" +
        ", max_days=$maxDays, amount=$amount, cutoff_time=$cutoffTime, is_after_cutoff_time=$isAfterCutoffTime" +
        ", min_subtotal_for_free_shipping=$minSubtotalForFreeShipping)"
}
