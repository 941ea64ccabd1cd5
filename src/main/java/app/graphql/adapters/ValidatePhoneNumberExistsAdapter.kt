/*
 * Reads the validatePhoneNumberExists query result, a single required boolean, into
 * ValidatePhoneNumberData and writes it back under the same name.
 */
package app.graphql.adapters

import app.graphql.ValidatePhoneNumberData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValidatePhoneNumberExistsAdapter : Adapter<ValidatePhoneNumberData> {
    val RESPONSE_NAMES = listOf("validatePhoneNumberExists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidatePhoneNumberData {
        // Starts null so that a response without the field can be told apart from false.
        var validatePhoneNumberExists: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> validatePhoneNumberExists = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // That case throws a NullPointerException here instead of defaulting to false.
        return ValidatePhoneNumberData(validatePhoneNumberExists!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidatePhoneNumberData) {
        writer.name("validatePhoneNumberExists")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.validatePhoneNumberExists)
    }
}
