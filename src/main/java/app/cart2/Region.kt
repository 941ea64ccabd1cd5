/*
 * Holds three nullable region fields, and hashCode combines them with multiplier 31, with each
 * null counting as 0.
 */
package app.cart2

data class Region(
    val regionId: Int?,
    val region: String?,
    val regionCode: String?
) {
    // Hashes in field order region, region_code, region_id
    override fun hashCode(): Int {
        var result = region?.hashCode() ?: 0
        result = result * 31 + (regionCode?.hashCode() ?: 0)
        // Example: with only regionId = 5 set, result is 0, then 0*31 + 0 = 0, then 0*31 + 5 = 5.
        return result * 31 + (regionId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Region(region=" + region + ", region_code=" + regionCode + ", region_id=" + regionId + ")"
    }
}
