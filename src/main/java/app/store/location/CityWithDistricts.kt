/*
 * City area that also carries a list of District values.
 */
package app.store.location

data class CityWithDistricts(
    override val id: Int,
    override val code: String,
    override val name: String,
    val districts: List<District>
) : AddressArea(id, code, name)
