/*
 * Converts UpdateCustomerEmailMutation to and from a JSON object with one optional field,
 * `updateCustomerEmail`, which holds an UpdateCustomerEmailData object. In both toJson and
 * fromJson, CustomerAdapter4 handles that object's fields, obj(false) its braces and nullable()
 * the JSON null case.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.UpdateCustomerEmailData
import app.graphql.UpdateCustomerEmail as UpdateCustomerEmailMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for the [UpdateCustomerEmailMutation] type, mapping `updateCustomerEmail` to its
 * customer object.
 */
object UpdateCustomerEmailAdapter : Adapter<UpdateCustomerEmailMutation> {
  /**
   * fromJson pairs index 0 with this name, and the loop stops on any other selectName result.
   */
  val RESPONSE_NAMES: List<String> = listOf("updateCustomerEmail")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateCustomerEmailMutation
  ) {
    writer.name("updateCustomerEmail")
    CustomerAdapter4.obj(false).nullable().toJson(writer, customScalarAdapters, value.updateCustomerEmail)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCustomerEmailMutation {
    var updateCustomerEmail: UpdateCustomerEmailData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> updateCustomerEmail = CustomerAdapter4.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No field is required here, so a missing key gives a null updateCustomerEmail.
    return UpdateCustomerEmailMutation(updateCustomerEmail = updateCustomerEmail)
  }
}
