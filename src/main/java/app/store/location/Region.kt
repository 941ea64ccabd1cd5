/*
 * Region area whose id, code and name are forwarded to AddressArea.
 */
package app.store.location

data class Region(
    override val id: Int,
    override val code: String,
    override val name: String
) : AddressArea(id, code, name), Money
