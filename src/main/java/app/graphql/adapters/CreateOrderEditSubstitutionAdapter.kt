/*
 * Wraps the createOrderEditSubstitution result in CreateOrderEditData, with OrderedIdAdapter doing
 * the nested conversion in both directions.
 */
package app.graphql.adapters

import app.graphql.CreateOrderEditData
import app.graphql.CreateOrderEditSubstitution
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object CreateOrderEditSubstitutionAdapter : Adapter<CreateOrderEditData> {
    private val FIELD_NAMES = FieldNames.of("createOrderEditSubstitution")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOrderEditData {
        var createOrderEditSubstitution: CreateOrderEditSubstitution? = null

        // The value is required, because OrderedIdAdapter is not wrapped in a nullable adapter.
        // The loop keeps the last occurrence of the key.
        while (reader.selectName(FIELD_NAMES) == 0) {
            createOrderEditSubstitution = Adapters.adapterOf(OrderedIdAdapter, false).read(reader, customScalarAdapters)
        }

        // Throws when the key was absent from the object.
        return CreateOrderEditData(
            createOrderEditSubstitution!!
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateOrderEditData) {
        writer.name("createOrderEditSubstitution")
        // write emits only this one key and expects the caller to have opened the enclosing
        // object.
        Adapters.adapterOf(OrderedIdAdapter, false).write(writer, customScalarAdapters, value.createOrderEditSubstitution)
    }
}
