/*
 * Converts between the JSON object {"id": ...} and AddNoteToCartItemInput. The string found under
 * id is stored in the cartItemId property and written back under the same key.
 */
package app.graphql.adapters

import app.graphql.AddNoteToCartItemInput
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object IdAdapter6: Adapter<AddNoteToCartItemInput> {
    val RESPONSE_NAMES = listOf(
        "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddNoteToCartItemInput {
        var cartItemId: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cartItemId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id is required, so an object without it makes cartItemId!! throw. For example, {} fails,
        // while {"id": "7"} yields cartItemId = "7".
        return AddNoteToCartItemInput(
            cartItemId = cartItemId!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddNoteToCartItemInput) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.cartItemId)
    }
}
