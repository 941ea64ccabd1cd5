/*
 * Area with an id, code and name; both Moshi and Java serialization apply.
 */
package app.store.location

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class AddressArea(
    override val id: Int,
    override val code: String,
    override val name: String
) : AddressLocation, Serializable
