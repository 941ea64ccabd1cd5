/*
 * Maps the mutation result object, with its single required boolean "editCustomerPhoneNumber", to
 * EditPhoneNumberData and back.
 */
package app.graphql.adapters

import app.graphql.EditPhoneNumberData
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object EditCustomerPhoneNumberMutationAdapter : Adapter<EditPhoneNumberData> {
  val RESPONSE_NAMES: List<String> = listOf("editCustomerPhoneNumber")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EditPhoneNumberData {
    var editCustomerPhoneNumber: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // BooleanAdapter is the non-null variant, so the JSON value must be true or false rather
        // than null.
        0 -> editCustomerPhoneNumber = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never appears, the variable stays null and !! throws, so a response lacking the
    // flag fails instead of defaulting to false.
    return EditPhoneNumberData(editCustomerPhoneNumber!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EditPhoneNumberData
  ) {
    // Only the name and value are written, so the enclosing object must already be open when this
    // is called.
    writer.name("editCustomerPhoneNumber")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.editCustomerPhoneNumber)
  }
}
