package app.store.location

import location.DeliveryIntervalResponse

/** One delivery day with its intervals, as the delivery slot lists read it. */
interface DeliveryDayResponse {
    val date: String
    val intervals: List<DeliveryIntervalResponse>
}
