/*
 * Reads and writes a BundleProduct fragment by pairing its __typename with the bundle fields
 * handled by BundleAdapter. The Adapter methods fromJson and toJson always throw
 * UnsupportedOperationException, so callers such as CartProductAdapter go through
 * readBundleProduct and writeBundleProduct instead.
 */
package app.graphql.adapters

import app.cart2.BundleAdapter
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.BundleProductFragment
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BundleProductFragmentAdapter : Adapter<BundleProductFragment> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BundleProductFragment {
    throw java.lang.UnsupportedOperationException("reading BundleProductFragment")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BundleProductFragment
  ) {
    throw java.lang.UnsupportedOperationException("writing BundleProductFragment")
  }

  public fun readBundleProduct(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BundleProductFragment {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds to the start of the current object so BundleAdapter.read sees every field, including
    // those the loop above already passed; the reader must support rewinding.
    reader.rewind()
    val bundleProductData = BundleAdapter.read(reader, customScalarAdapters)
    // A missing __typename makes typename!! throw a NullPointerException.
    return BundleProductFragment(
      typename = typename!!,
      bundleProductData = bundleProductData
    )
  }

  public fun writeBundleProduct(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BundleProductFragment
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // BundleAdapter.write puts the bundle fields right after __typename, with no name of their
    // own.
    BundleAdapter.keys.let { BundleAdapter.write(writer, customScalarAdapters,
        value.bundleProductData) }
  }
}
