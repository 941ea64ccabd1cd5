/*
 * Copies a delivery-interval response's id and times into the app model.
 */
package com.app.core.models

import location.DeliveryIntervalResponse

fun DeliveryIntervalResponse.toAppDeliveryInterval(): AppDeliveryInterval {
	return AppDeliveryInterval(
		id = id,
		fromTime = fromTime,
		toTime = toTime
	)
}
