/*
 * A delivery date with its time intervals, whose display text is the raw date string.
 */
package com.app.core.models

import app.store.location.DeliveryDayResponse

data class AppDeliveryDay(
	override val date: String,
	override val intervals: List<AppDeliveryInterval>
) : DeliveryDayResponse, Displayable {

	override val displayText: String
		get() = date
}
