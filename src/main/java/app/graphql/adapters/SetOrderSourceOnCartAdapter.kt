/*
 * Reads the setOrderSourceOnCart mutation result into SetOrderSourceData and writes it back under
 * the same name. The result is a single required object parsed by CartAdapter3.
 */
package app.graphql.adapters

import app.graphql.SetOrderSourceData
import app.graphql.SetOrderSourceOnCartData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SetOrderSourceOnCartAdapter : Adapter<SetOrderSourceData> {
    val RESPONSE_NAMES = listOf("setOrderSourceOnCart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetOrderSourceData {
        var setOrderSourceOnCart: SetOrderSourceOnCartData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) opens and closes the cart object around CartAdapter3.
                0 -> setOrderSourceOnCart = CartAdapter3.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws a NullPointerException if the field never appeared, so a missing cart has no null
        // result.
        return SetOrderSourceData(setOrderSourceOnCart!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetOrderSourceData) {
        writer.name("setOrderSourceOnCart")
        CartAdapter3.obj(false).toJson(writer, customScalarAdapters, value.setOrderSourceOnCart)
    }
}
