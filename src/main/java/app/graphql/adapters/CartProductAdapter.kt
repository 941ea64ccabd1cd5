/*
 * Reads a cart item whose concrete type is known only from __typename. It builds CartItemData from
 * the typename, an optional BundleProduct fragment and the fields read by ProductAdapter2. The
 * same JSON object can be read up to three times, with reader.rewind() between passes, so the
 * reader must support rewinding. Writing follows the same order: __typename, then the bundle
 * fields if present, then the ProductAdapter2 fields, all into one object.
 */
package app.graphql.adapters

import app.cart2.ProductAdapter2
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.BundleProductFragment
import app.graphql.CartItemData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import app.net.util.AppHelpers

public object CartProductAdapter : Adapter<CartItemData> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartItemData {
    var onBundleProduct: BundleProductFragment? = null
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Unlike the !! checks in the other adapters, a missing typename fails here with an
    // IllegalStateException that carries the message below.
    check(typename != null) {
      "__typename was not found"
    }
    // The BundleProduct fragment is only read when the typename matches it.
    val bundleCondition = possibleTypes("BundleProduct")
    val adapterContext = customScalarAdapters.adapterContext
    // The condition is evaluated with the operation variables from the adapter context together
    // with the typename. When AppHelpers.evaluateCondition rejects it, onBundleProduct stays null.
    if (AppHelpers.evaluateCondition(bundleCondition, adapterContext.variables(), typename,
        adapterContext)) {
      reader.rewind()
      onBundleProduct = BundleProductFragmentAdapter.readBundleProduct(reader,
          customScalarAdapters)
    }
    // This second rewind is needed in every case, because either the typename loop or
    // readBundleProduct has already moved past fields that ProductAdapter2 must read.
    reader.rewind()
    val coreSimplePreviouslyBoughtProductData = ProductAdapter2.read(reader, customScalarAdapters)
    return CartItemData(
      typename = typename,
      onBundleProduct = onBundleProduct,
      coreSimplePreviouslyBoughtProductData = coreSimplePreviouslyBoughtProductData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartItemData
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // Bundle fields are written only when a fragment was read, so a non-bundle item produces just
    // __typename and the ProductAdapter2 fields.
    value.onBundleProduct?.let { BundleProductFragmentAdapter.writeBundleProduct(writer,
        customScalarAdapters, it) }

    ProductAdapter2.FIELD_NAMES.let { ProductAdapter2.write(writer, customScalarAdapters,
        value.coreSimplePreviouslyBoughtProductData) }
  }
}
