/*
 * Holds one carrier delivery option, and maps a DeliveryMethodResponse onto it field for field.
 * Equality compares all ten fields, while the hash uses fewer, so equal values still hash alike.
 * Options that differ only in days, amount, cut-off, enabled flag or free threshold land in the
 * same hash bucket.
 */
package com.app.core.models

import app.store.location.DeliveryMethodResponse

data class AppAvailableDeliveryMethod(
    val carrierCode: String,
    val carrierTitle: String,
    val methodCode: String,
    val methodTitle: String,
    val minDays: String?,
    val maxDays: String?,
    val amount: Double?,
    val cutOffTime: String?,
    val isEnabled: Boolean?,
    val minAmountForFree: Double?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never equals this one.
        if (javaClass != other?.javaClass) return false
        other as AppAvailableDeliveryMethod
        // For each nullable field, two nulls count as equal.
        return carrierCode == other.carrierCode &&
            carrierTitle == other.carrierTitle &&
            methodCode == other.methodCode &&
            methodTitle == other.methodTitle &&
            cutOffTime == other.cutOffTime &&
            minDays == other.minDays &&
            maxDays == other.maxDays &&
            amount == other.amount &&
            isEnabled == other.isEnabled &&
            minAmountForFree == other.minAmountForFree
    }

    // Only the identifying codes and titles take part in the hash
    override fun hashCode(): Int {
        var result = carrierCode.hashCode()
        // Each step multiplies the running value by 31 before adding the next hash, so with
        // carrierCode hashing to 7 the result here is 217 plus the carrier title's hash.
        result = 31 * result + carrierTitle.hashCode()
        result = 31 * result + methodCode.hashCode()
        result = 31 * result + methodTitle.hashCode()
        return result
    }
}

fun DeliveryMethodResponse.toModel(): AppAvailableDeliveryMethod = AppAvailableDeliveryMethod(
    carrierCode = this.carrierCode,
    carrierTitle = this.carrierTitle,
    methodCode = this.methodCode,
    methodTitle = this.methodTitle,
    minDays = this.minDays,
    maxDays = this.maxDays,
    amount = this.amount,
    cutOffTime = this.cutOffTime,
    isEnabled = this.isEnabled,
    minAmountForFree = this.minAmountForFree,
)
