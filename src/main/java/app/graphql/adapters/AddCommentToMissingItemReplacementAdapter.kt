/*
 * Reads and writes the response data of the addCommentToMissingItemReplacement field, wrapping its
 * object in AddCommentData. fromJson reads field names from the current object and hands the one
 * nested object to TypedFragmentAdapter2 through a buffered obj wrapper. toJson writes the same
 * name and delegates back to that adapter, so both directions share one field layout.
 */
package app.graphql.adapters

import app.graphql.AddCommentData
import app.graphql.AddCommentToMissingItemReplacement
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object AddCommentToMissingItemReplacementAdapter : Adapter<AddCommentData> {
    private val RESPONSE_NAMES: List<String> = listOf("addCommentToMissingItemReplacement")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddCommentData {
        var addCommentToMissingItemReplacement: AddCommentToMissingItemReplacement? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object before TypedFragmentAdapter2 reads it, and
                // selectName's index 0 is the only recognised name.
                0 -> addCommentToMissingItemReplacement = TypedFragmentAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The field is required: if it never appeared, the !! throws a NullPointerException
        // instead of building AddCommentData.
        return AddCommentData(
            addCommentToMissingItemReplacement = addCommentToMissingItemReplacement!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddCommentData) {
        writer.name("addCommentToMissingItemReplacement")
        TypedFragmentAdapter2.obj(true).toJson(writer, customScalarAdapters, value.addCommentToMissingItemReplacement)
    }
}
