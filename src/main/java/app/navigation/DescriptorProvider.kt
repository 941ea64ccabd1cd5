/*
 * Supplies the serial descriptor of one JsonElement subtype, chosen by kind when invoked: 13
 * primitive, 14 null, 15 a string primitive descriptor named JsonLiteral, 16 object, and any other
 * kind array.
 */
package app.navigation

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The descriptors of the JsonElement subtypes, picked by kind (13 to 17). */
class DescriptorProvider(val kind: Int) : () -> SerialDescriptor {
    override fun invoke(): SerialDescriptor = when (kind) {
        13 -> JsonPrimitive.serializer().descriptor
        14 -> JsonNull.serializer().descriptor
        // This one is built anew on each call rather than taken from a serializer.
        15 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        16 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
