/*
 * A delivery time window identified by its id, with empty display text.
 */
package com.app.core.models

import location.DeliveryIntervalResponse

data class AppDeliveryInterval(
	override val id: Int,
	override val fromTime: String,
	override val toTime: String,
) : DeliveryIntervalResponse, Displayable {
	override val displayText: String
		get() = ""

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other?.javaClass != AppDeliveryInterval::class.java) return false
		other as AppDeliveryInterval

		// Only id counts, so two intervals with id 5 but different times are equal.
		return id == other.id
	}

	override fun hashCode(): Int = id
}
