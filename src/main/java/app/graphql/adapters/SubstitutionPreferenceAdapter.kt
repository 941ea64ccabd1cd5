/*
 * Maps the substitution_preference key to a nullable SubstitutionPreference enum held in
 * SubstitutionPreferenceField, using InputAdapter.enumValueAdapter for the conversion and
 * nullable() so a JSON null maps to null.
 */
package app.graphql.adapters

import app.adapter.InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import shop.input.SubstitutionPreference

object SubstitutionPreferenceAdapter : Adapter<app.graphql.SubstitutionPreferenceField> {
  val FIELD_NAMES = listOf("substitution_preference")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.SubstitutionPreferenceField) {
    writer.name("substitution_preference")
    InputAdapter.enumValueAdapter.nullable().toJson(writer, customScalarAdapters, value.substitutionPreference)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.SubstitutionPreferenceField {
    var substitutionPreference: SubstitutionPreference? = null
    while(reader.selectName(FIELD_NAMES) == 0) {
      // An absent key leaves the preference null, the same as an explicit null; a repeated key
      // keeps the last value.
      substitutionPreference = InputAdapter.enumValueAdapter.nullable().fromJson(reader, customScalarAdapters)
    }
    return app.graphql.SubstitutionPreferenceField(substitutionPreference)
  }
}
