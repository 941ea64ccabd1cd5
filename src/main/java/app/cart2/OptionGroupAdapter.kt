/*
 * Converts an ItemOptions2 to and from a JSON object with a uid and a list of options.
 * CartItemAdapter4 handles each option. Both fields are optional, so a missing name just leaves
 * that field null.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OptionGroupAdapter : Adapter<ItemOptions2> {
    val RESPONSE_NAMES: List<String> = listOf("uid", "options")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemOptions2) {
        writer.name("uid")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.uid)
        writer.name("options")
        // Nesting nullable(list(nullable(...))) allows both the whole options list and each entry
        // in it to be null.
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CartItemAdapter4, false)))).write(writer, customScalarAdapters, value.options)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemOptions2 {
        var uid: String? = null
        var options: List<Option3?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> uid = Adapters.nullableStringAdapter.read(reader, customScalarAdapters) as String?
                1 -> options = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CartItemAdapter4, false)))).read(reader, customScalarAdapters) as List<Option3?>?
                else -> break
            }
        }

        // There is no !! here, so an empty object yields an ItemOptions2 with uid and options both
        // null.
        return ItemOptions2(
            uid = uid,
            options = options,
        )
    }

}
