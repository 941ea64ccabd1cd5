/*
 * Converts a Product2 by reading the JSON object twice. The first pass picks out __typename. The
 * reader is then rewound, and SimpleProductAdapter reads the same object for the fragment fields.
 * This needs a reader that can rewind, such as the buffered one that obj(true) provides in
 * CartItemAdapter9.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter2: Adapter<Product2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product2 {
    var typename: String? = null

    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // The loop stops at the first result other than 0. Whatever else is in the object is left
        // for SimpleProductAdapter after the rewind.
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment fields
    reader.rewind()
    val coreSimpleProductData = SimpleProductAdapter.fromJson(reader, customScalarAdapters)

    // __typename is required: if it is missing, this throws NullPointerException after the
    // fragment has already been parsed.
    typename!!
    return Product2(
      typename = typename,
      coreSimpleProductData = coreSimpleProductData
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The fragment fields are written right after __typename into the same writer, so both end up
    // in one object.
    SimpleProductAdapter.toJson(writer, customScalarAdapters, value.coreSimpleProductData)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
