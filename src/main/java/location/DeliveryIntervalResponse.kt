package location

/** One delivery interval of a day, as the delivery slot lists read it. */
interface DeliveryIntervalResponse {
    val id: Int
    val fromTime: String
    val toTime: String
}
