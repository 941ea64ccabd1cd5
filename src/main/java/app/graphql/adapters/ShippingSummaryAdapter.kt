/*
 * Builds UpdateSubstitutionStartDateData2 from one object. A first pass keeps only __typename,
 * then a rewind lets CartDataAdapter.fromJson parse the substitution fragment from the object's
 * start. Writing puts __typename first and then the fragment's fields in the same object. The
 * rewind needs a reader that can return to the start, such as the buffered one produced by
 * obj(adapter, true).
 */
package app.graphql.adapters

import app.cart2.CartDataAdapter
import app.graphql.UpdateSubstitutionStartDateData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ShippingSummaryAdapter : Adapter<UpdateSubstitutionStartDateData2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSubstitutionStartDateData2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // the fragment reads its fields from the start of the same object
        reader.rewind()

        val substitution = CartDataAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws when __typename is absent.
        return UpdateSubstitutionStartDateData2(
            typename!!,
            substitution
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSubstitutionStartDateData2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // Inside with, the innermost receiver, CartDataAdapter, is tried first for this toJson
        // call, so the fragment's fields are written straight after __typename.
        with(CartDataAdapter) {
            toJson(writer, customScalarAdapters, value.substitution)
        }
    }
}
