/*
 * Wraps the nullable customerSubstitution field, handing the nested object to SubstitutionAdapter
 * in both directions and letting a JSON null map to a null property.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CustomerSubstitutionAdapter3 : Adapter<app.graphql.CustomerSubstitutionField> {
  val FIELD_NAMES = listOf("customerSubstitution")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.CustomerSubstitutionField) {
    writer.name("customerSubstitution")
    // obj(false) opens and closes the nested object around SubstitutionAdapter's fields without
    // buffering them, and nullable() writes null when the property is null.
    app.graphql.adapters.SubstitutionAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.customerSubstitution)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.CustomerSubstitutionField {
    var customerSubstitution: app.graphql.CustomerSubstitution2? = null
    while(reader.selectName(FIELD_NAMES) == 0) {
      customerSubstitution = app.graphql.adapters.SubstitutionAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
    }
    // If the key never appears the result holds null, the same as an explicit JSON null; a
    // repeated key keeps the last value read.
    return app.graphql.CustomerSubstitutionField(customerSubstitution)
  }
}
