package app.store.location

/** A region, city or district a user picks for an address. */
interface AddressLocation {
    val id: Int
    val code: String
    val name: String
}
