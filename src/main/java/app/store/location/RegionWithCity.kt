/*
 * Region area optionally carrying one CityWithDistricts, which gives a nested region, city and
 * district chain.
 */
package app.store.location

data class RegionWithCity(
    override val id: Int,

    override val code: String,

    override val name: String,

    val cityWithDistricts: CityWithDistricts?
) : AddressArea(id, code, name)
