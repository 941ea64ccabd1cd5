/*
 * Parses the options list of a customizable product into CustomizableProductOptions through a
 * companion function.
 */
package app.cart2

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters

abstract class ShippingOptionsAdapter : Adapter<CustomizableProductOptions> {
    companion object {
        fun readOptions(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomizableProductOptions {
            var options: List<CartOption?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // The list and each of its elements may be null; each element goes through
                    // obj(true), which buffers the object before CustomizableFieldOptionAdapter
                    // reads it, unlike the obj(false) used elsewhere in these adapters.
                    0 -> options = CustomizableFieldOptionAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CustomizableProductOptions(options)
        }

        val RESPONSE_FIELDS = listOf("options")
    }
}
