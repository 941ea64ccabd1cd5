package app.store.location

/** A region of the delivery area lists, as the address models read it. */
interface RegionInfo {
    val regionId: Int
    val regionName: String?
    val regionCode: String
}
