/*
 * Maps the cancelOrderEditSubstitution response field, a single boolean, between JSON and
 * CancelOrderEditData.
 */
package app.graphql.adapters

import app.graphql.CancelOrderEditData
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object CancelOrderEditAdapter : Adapter<CancelOrderEditData> {
    private val RESPONSE_NAMES = FieldNames.of("cancelOrderEditSubstitution")
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelOrderEditData) {
        writer.name("cancelOrderEditSubstitution")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.cancelOrderEditSubstitution)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelOrderEditData {
        var cancelOrderEditSubstitution: Boolean? = null
        // Each recognised field index is read in turn, and any other result from selectName ends
        // the loop. A response without the field therefore leaves the flag null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cancelOrderEditSubstitution = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here, so the value is passed through as read, null included.
        return CancelOrderEditData(
                cancelOrderEditSubstitution = cancelOrderEditSubstitution
        )
    }
}
