/*
 * Converts the response of a substitution submission between JSON and SubmitSubstitutionData,
 * whose one required field is a nested object handled by IdAdapter3.
 */
package app.graphql.adapters

import app.graphql.SubmitSubstitution
import app.graphql.SubmitSubstitutionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SubmitSubstitutionAdapter : Adapter<SubmitSubstitutionData> {
    val fieldNames = listOf("submitSubstitution")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitSubstitutionData {
        var submitSubstitution: SubmitSubstitution? = null
        // The unlabeled break in when ends this loop once selectName returns anything but 0.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> submitSubstitution = IdAdapter3.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // !! throws NullPointerException when submitSubstitution was absent, and a JSON null fails
        // even earlier, inside the non-nullable object adapter.
        return SubmitSubstitutionData(
            submitSubstitution!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitSubstitutionData) {
        writer.name("submitSubstitution")
        IdAdapter3.obj(false).toJson(writer, customScalarAdapters, value.submitSubstitution)
    }
}
