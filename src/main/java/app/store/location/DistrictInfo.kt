package app.store.location

/** A district of the delivery area lists, as the address models read it. */
interface DistrictInfo {
    val districtId: Int
    val districtName: String?
    val districtCode: String?
    val availableStore: AvailableStoreInfo?
}
