package app.store.location

/** One available shipping method as the response mapper builds it. */
data class DeliveryMethodResponse(
    val carrierCode: String,
    val carrierTitle: String,
    val methodCode: String,
    val methodTitle: String,
    val cutOffTime: String?,
    val maxDays: String?,
    val amount: Double?,
    val minDays: String?,
    val isEnabled: Boolean?,
    val minAmountForFree: Double?,
)
