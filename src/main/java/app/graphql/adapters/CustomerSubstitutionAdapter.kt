/*
 * Converts ApiCartInfo, the wrapper around the optional customerSubstitutionById object, to and
 * from JSON. The nested object goes to ActionTypenameAdapter through Adapters.obj with a true flag
 * inside Adapters.nullable. toJson and fromJson repeat that same composition, so a change to one
 * side must be mirrored in the other.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import app.graphql.ApiCartInfo
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.CustomerSubstitutionById
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerSubstitutionAdapter : Adapter<ApiCartInfo> {
  private val RESPONSE_NAMES = FieldNames.names("customerSubstitutionById")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApiCartInfo
  ) {
    writer.name("customerSubstitutionById")
    Adapters.nullable(Adapters.obj(ActionTypenameAdapter, true)).toJson(writer,
        customScalarAdapters, value.customerSubstitutionById)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApiCartInfo {
    var _customerSubstitutionById: CustomerSubstitutionById? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _customerSubstitutionById = Adapters.nullable(Adapters.obj(ActionTypenameAdapter,
            true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response lacking the field produces ApiCartInfo with a null substitution instead of an
    // error.
    return ApiCartInfo(
      customerSubstitutionById = _customerSubstitutionById
    )
  }
}
