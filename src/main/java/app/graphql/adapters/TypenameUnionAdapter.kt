/*
 * Reads and writes OnBundleProduct, a __typename plus bundle product data, using two passes over
 * one object. read first extracts __typename, rewinds, and lets BundleAdapter decode the whole
 * object. write puts __typename first and then hands the same writer to BundleAdapter. All members
 * sit in a JvmStatic companion, so callers use them on the class with no instance.
 */
package app.graphql.adapters

import app.cart2.BundleAdapter
import app.graphql.OnBundleProduct
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class TypenameUnionAdapter : Adapter<OnBundleProduct> {
  companion object {
  @JvmField
  val RESPONSE_NAMES = FieldNames.of("__typename")

  @JvmStatic
  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBundleProduct {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment adapter reads the same object again from its start
    reader.rewind()
    // Placed after the rewind so that BundleAdapter sees the object's fields from the start,
    // including any the typename loop stepped over.
    val bundleProductData = BundleAdapter.read(reader, customScalarAdapters)

    // A missing __typename makes this assertion throw, even though the bundle data was already
    // read.
    return OnBundleProduct(__typename = __typename!!, bundleProductData = bundleProductData)
  }

  @JvmStatic
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnBundleProduct) {
    writer.name("__typename")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.__typename)
    val bundleProductData = value.bundleProductData
    BundleAdapter.write(writer, customScalarAdapters, bundleProductData)
  }
  }
}
