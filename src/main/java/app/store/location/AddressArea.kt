package app.store.location

import java.io.Serializable

open class AddressArea(
    override val id: Int,
    override val code: String,
    override val name: String
) : AddressLocation, Serializable
