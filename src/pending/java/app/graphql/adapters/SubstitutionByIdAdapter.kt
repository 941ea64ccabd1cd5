package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.CustomerSubstitutionItemById
import app.graphql.CustomerSubstitutionItemData
import d4.d_2
import d4.e_2

/**
 * Adapter for the [CustomerSubstitutionItemData] type,
 * mapping `customerSubstitutionItemById` to its substitution result wrapper.
 */
object SubstitutionByIdAdapter : a_2<CustomerSubstitutionItemData> {

  val RESPONSE_NAMES: List<String> = listOf(
    "customerSubstitutionItemById"
  )

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: CustomerSubstitutionItemData
  ) {
    writer.name("customerSubstitutionItemById")
    // x builds the identical chain around SubstitutionResultAdapter. Keep the two in step so
    // written output reads back.
    c_2.c(SubstitutionResultAdapter, false).F(
      writer, customScalarAdapters, value.customerSubstitutionItemById
    )
  }

  override fun x(
    reader: d_2, customScalarAdapters: k_2
  ): CustomerSubstitutionItemData {
    var customerSubstitutionItemById: CustomerSubstitutionItemById? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> customerSubstitutionItemById = c_2.c(
          SubstitutionResultAdapter, false
        ).x(reader, customScalarAdapters)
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
