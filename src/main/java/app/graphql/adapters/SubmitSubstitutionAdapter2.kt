/*
 * Converts SubmitSubstitutionData2 to and from JSON. It holds one required submitSubstitution
 * value, which OrderAdapter4 converts.
 */
package app.graphql.adapters

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.SubmitSubstitution2
import app.graphql.SubmitSubstitutionData2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object SubmitSubstitutionAdapter2 : Adapter<SubmitSubstitutionData2> {
    private val FIELD_NAMES = FieldNames.of("submitSubstitution")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitSubstitutionData2 {
        var submitSubstitution: SubmitSubstitution2? = null

        // OrderAdapter4 is used without a nullable wrapper, so the value is treated as required. A
        // repeated key keeps the last value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            submitSubstitution = Adapters.adapterOf(OrderAdapter4, false).read(reader, customScalarAdapters)
        }

        // An absent key leaves submitSubstitution null, so the !! throws.
        return SubmitSubstitutionData2(
            submitSubstitution!!
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitSubstitutionData2) {
        writer.name("submitSubstitution")
        // Emits only this key, so the surrounding object must already be open on the writer.
        Adapters.adapterOf(OrderAdapter4, false).write(writer, customScalarAdapters, value.submitSubstitution)
    }
}
