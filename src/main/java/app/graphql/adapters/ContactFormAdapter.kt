/*
 * Reads and writes the contactForm mutation result, a single nullable string, as ContactFormData.
 */
package app.graphql.adapters

import app.graphql.ContactFormData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContactFormAdapter : Adapter<ContactFormData> {
    val RESPONSE_NAMES = listOf("contactForm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormData {
        var contactForm: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts an explicit JSON null here.
                0 -> contactForm = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing contactForm leaves the local null, giving ContactFormData(null).
        return ContactFormData(contactForm)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactFormData) {
        writer.name("contactForm")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactForm)
    }
}
