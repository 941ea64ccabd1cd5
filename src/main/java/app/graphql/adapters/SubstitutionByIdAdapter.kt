package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.CustomerSubstitutionItemById
import app.graphql.CustomerSubstitutionItemData
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for the [CustomerSubstitutionItemData] type,
 * mapping `customerSubstitutionItemById` to its substitution result wrapper.
 */
object SubstitutionByIdAdapter : a_2<CustomerSubstitutionItemData> {

  val RESPONSE_NAMES: List<String> = listOf(
    "customerSubstitutionItemById"
  )

  override fun toJson(
    writer: e_2,
    customScalarAdapters: k_2,
    value: CustomerSubstitutionItemData
  ) {
    writer.name("customerSubstitutionItemById")
    // x builds the identical chain around SubstitutionResultAdapter. Keep the two in step so
    // written output reads back.
    SubstitutionResultAdapter.obj(false).toJson(
      writer, customScalarAdapters, value.customerSubstitutionItemById
    )
  }

  override fun fromJson(
    reader: d_2, customScalarAdapters: k_2
  ): CustomerSubstitutionItemData {
    var customerSubstitutionItemById: CustomerSubstitutionItemById? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> customerSubstitutionItemById = SubstitutionResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The payload is required. A response lacking customerSubstitutionItemById throws
    // NullPointerException instead of yielding an empty result.
    return CustomerSubstitutionItemData(
      customerSubstitutionItemById = customerSubstitutionItemById!!
    )
  }
}
