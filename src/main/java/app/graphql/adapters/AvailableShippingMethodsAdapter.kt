/*
 * Reads and writes the "available_shipping_methods" field as a nullable list of nullable
 * shipping-method objects, with ShippingMethodAdapter handling each element. The same
 * nullable/list/obj wrapper chain is built for reading and for writing, so both directions accept
 * the same shapes.
 */
package app.graphql.adapters

import app.graphql.AvailableShippingMethod
import app.graphql.AvailableShippingMethods
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object AvailableShippingMethodsAdapter : Adapter<AvailableShippingMethods> {
    val RESPONSE_NAMES = listOf("available_shipping_methods")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableShippingMethods {
        var available_shipping_methods: List<AvailableShippingMethod?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // selectName skips keys other than this one, and any result but 0 ends the loop.
                // For example, [null, {...}] yields a two-element list whose first entry is null.
                0 -> available_shipping_methods = nullable(list(nullable(obj(ShippingMethodAdapter)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql.AvailableShippingMethods(
            availableShippingMethods = available_shipping_methods
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableShippingMethods) {
        writer.name("available_shipping_methods")
        nullable(list(nullable(obj(ShippingMethodAdapter)))).toJson(writer, customScalarAdapters, value.availableShippingMethods)
    }
}
