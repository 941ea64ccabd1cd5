/*
 * Converts a delivery-day response into the app model, mapping each interval too.
 */
package com.app.core.models

import app.store.location.DeliveryDayResponse

fun DeliveryDayResponse.toDeliveryDay(): AppDeliveryDay {
	return AppDeliveryDay(
		date = date,
		intervals = intervals.map { it.toAppDeliveryInterval() }
	)
}
