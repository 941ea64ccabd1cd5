/*
 * Converts CustomerSubstitutionItemById to and from a JSON object with two required array fields.
 * CartLineAdapter handles the elements of `replacements`, and BundleProductAdapter3 handles the
 * elements of `suggestions`. Because nullable() sits inside list(), any element may be JSON null.
 * Suggestions use obj(true), which buffers each element object before reading it, while
 * replacements use unbuffered obj(false). fromJson gathers both lists and passes them to the
 * constructor by position.
 */
package app.graphql.adapters
import app.graphql.SuggestedProduct

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.SuggestedProduct as BundleProduct2
import app.graphql.ReplacementRef as CartLine
import app.graphql.CustomerSubstitutionItemById
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for the [CustomerSubstitutionItemById] type, mapping `replacements` to a list of
 * nullable [CartLine] items and `suggestions` to a list of nullable [BundleProduct2] items.
 */
object SubstitutionResultAdapter : Adapter<CustomerSubstitutionItemById> {

  val RESPONSE_NAMES: List<String> = listOf(
    "replacements", "suggestions"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerSubstitutionItemById
  ) {
    writer.name("replacements")
    // The cast treats the stored property as a list of nullable CartLine so it matches the adapter
    // chain's type.
    CartLineAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, (value.replacements as List<CartLine?>))
    writer.name("suggestions")
    BundleProductAdapter3.obj(true).nullable().list().toJson(writer, customScalarAdapters, (value.suggestions as List<SuggestedProduct?>))
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSubstitutionItemById {
    var replacements: List<CartLine?>? = null
    var suggestions: List<BundleProduct2?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> replacements = CartLineAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
        // For example, a `suggestions` array of [null, {…}] becomes a two-element list whose first
        // entry is null.
        1 -> suggestions = BundleProductAdapter3.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // replacements is copied into a new ArrayList and suggestions is cast to one. Each `!!` throws
    // NullPointerException if its key was absent.
    return CustomerSubstitutionItemById(
      ArrayList(replacements!!),
      suggestions!! as ArrayList<*>
    )
  }
}
