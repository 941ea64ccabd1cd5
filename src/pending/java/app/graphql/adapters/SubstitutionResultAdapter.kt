package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.BundleProduct2
import app.graphql.CartLine
import app.graphql.CustomerSubstitutionItemById
import d4.d_2
import d4.e_2

/**
 * Adapter for the [CustomerSubstitutionItemById] type, mapping `replacements` to a list of
 * nullable [CartLine] items and `suggestions` to a list of nullable [BundleProduct2] items.
 */
object SubstitutionResultAdapter : a_2<CustomerSubstitutionItemById> {

  /**
   * Branch numbers in x follow this order: 0 fills replacements and 1 fills suggestions.
   * Reordering this list without renumbering the branches would swap the fields.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "replacements", "suggestions"
  )

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: CustomerSubstitutionItemById
  ) {
    writer.name("replacements")
    c_2.a(c_2.b(c_2.c(CartLineAdapter, false))).p(writer, customScalarAdapters, value.replacements)
    writer.name("suggestions")
    // suggestions passes true where replacements passes false. x repeats both chains, so change
    // them together.
    c_2.a(c_2.b(c_2.c(BundleProductAdapter3, true))).p(writer, customScalarAdapters, value.suggestions)
  }

  override fun x(reader: d_2, customScalarAdapters: k_2): CustomerSubstitutionItemById {
    var replacements: List<CartLine?>? = null
    var suggestions: List<BundleProduct2?>? = null
    while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> replacements = c_2.a(c_2.b(c_2.c(CartLineAdapter, false))).x(reader, customScalarAdapters)
        1 -> suggestions = c_2.a(c_2.b(c_2.c(BundleProductAdapter3, true))).x(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both lists are required, and a missing key makes its `!!` throw NullPointerException.
    // Elements inside either list may still be null.
    return CustomerSubstitutionItemById(
      replacements = replacements!!,
      suggestions = suggestions!!
    )
  }
}
