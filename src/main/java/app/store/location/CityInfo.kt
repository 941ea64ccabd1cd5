package app.store.location

/** A city of the delivery area lists, as the store location repository reads it. */
interface CityInfo {
    val cityId: Int
    val cityName: String?
    val cityCode: String
}
