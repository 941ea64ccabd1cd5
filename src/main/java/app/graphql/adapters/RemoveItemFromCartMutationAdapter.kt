/*
 * Converts the removeItemFromCart mutation result into RemoveItemFromCartData, a wrapper whose one
 * optional field holds a RemoveItemFromCartData2 that CartAdapter7 reads and writes.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.RemoveItemFromCartData
import app.graphql.RemoveItemFromCartData2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RemoveItemFromCartMutationAdapter:Adapter<RemoveItemFromCartData>{
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RemoveItemFromCartData {
        var removeItemFromCart: RemoveItemFromCartData2? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) hands the nested object to CartAdapter7 without buffering it, and
                // nullable() maps a JSON null to null; a missing key also leaves the field null.
                0 -> removeItemFromCart = CartAdapter7.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return RemoveItemFromCartData(
            removeItemFromCart = removeItemFromCart
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RemoveItemFromCartData
    ) {
        writer.name("removeItemFromCart")
        // The key is always written, as a JSON null when the field is null.
        CartAdapter7.obj(false).nullable().toJson(writer, customScalarAdapters, value.removeItemFromCart)
    }

    val RESPONSE_NAMES = listOf("removeItemFromCart")
}
