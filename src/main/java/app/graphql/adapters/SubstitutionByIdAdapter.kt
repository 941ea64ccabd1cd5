/*
 * Converts CustomerSubstitutionItemData to and from a JSON object with one required field,
 * `customerSubstitutionItemById`, whose object SubstitutionResultAdapter reads and writes. The
 * nested adapter is wrapped only by obj(false), with no nullable(), so the field cannot be null in
 * either direction.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.CustomerSubstitutionItemById
import app.graphql.CustomerSubstitutionItemData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for the [CustomerSubstitutionItemData] type,
 * mapping `customerSubstitutionItemById` to its substitution result wrapper.
 */
object SubstitutionByIdAdapter : Adapter<CustomerSubstitutionItemData> {

  val RESPONSE_NAMES: List<String> = listOf(
    "customerSubstitutionItemById"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerSubstitutionItemData
  ) {
    writer.name("customerSubstitutionItemById")
    // obj(false) writes the braces around the fields that SubstitutionResultAdapter writes.
    SubstitutionResultAdapter.obj(false).toJson(
      writer, customScalarAdapters, value.customerSubstitutionItemById
    )
  }

  override fun fromJson(
    reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): CustomerSubstitutionItemData {
    var customerSubstitutionItemById: CustomerSubstitutionItemById? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> customerSubstitutionItemById = SubstitutionResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // `!!` throws NullPointerException when the key was never read, so a response without it
    // cannot become this record.
    return CustomerSubstitutionItemData(
      customerSubstitutionItemById = customerSubstitutionItemById!!
    )
  }
}
