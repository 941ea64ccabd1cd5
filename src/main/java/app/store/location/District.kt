/*
 * District area carrying an optional AvailableStore, which is null when absent.
 */
package app.store.location

data class District(
    override val id: Int,

    override val code: String,

    override val name: String,

    val availableStore: AvailableStore?
) : AddressArea(id, code, name), Filters
