/*
 * Converts product details where one JSON object holds __typename, an optional BundleProduct
 * inline part and the core simple-product fields side by side. fromJson reads __typename, then
 * rewinds to reread the object for the inline part and again for the core fields, so the reader it
 * gets must support rewind. toJson writes all three parts flat into the object the caller has
 * already opened.
 */
package app.graphql.adapters

import app.cart2.SimpleProductAdapter
import app.graphql.OnBundleProduct3
import app.net.util.AppHelpers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object BundleProductAdapter2 : Adapter<app.graphql.ProductDetails> {
  val FIELD_NAMES = listOf("__typename")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.ProductDetails) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    val __BundleProduct = value.onBundleProduct
    // Inline fields are written only when the bundle part is non-null; otherwise the object holds
    // just __typename and the core fields.
    if (__BundleProduct != null) {
      app.graphql.adapters.TypenameUnionAdapter2.write(writer, customScalarAdapters, __BundleProduct)
    }
    val coreSimpleProductData = value.coreSimpleProductData
    SimpleProductAdapter.write(writer, customScalarAdapters, coreSimpleProductData)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.ProductDetails {
    var __BundleProduct: OnBundleProduct3? = null
    var typename: String? = null
    // selectName skips keys other than __typename and returns -1 once the object ends, which stops
    // the loop.
    while(reader.selectName(FIELD_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // Begin of inline case for BundleProduct.
    if (typename == null) {
      // __typename is needed to decide the inline case, so its absence fails the whole read.
      throw IllegalStateException("__typename was not found")
    }
    val conditionType = possibleTypes("BundleProduct")
    val rootType = customScalarAdapters.adapterContext.variables()
    val evaluatedType = customScalarAdapters.adapterContext
    val conditionalEvaluation = AppHelpers.evaluateCondition(conditionType, rootType, typename, evaluatedType)
    // The Boolean from evaluateCondition alone decides whether the bundle part is read; when it is
    // false the bundle part stays null.
    if (conditionalEvaluation) {
      reader.rewind()
      __BundleProduct = app.graphql.adapters.TypenameUnionAdapter2.read(reader, customScalarAdapters)
    }
    // End of inline case for BundleProduct.
    reader.rewind()
    val coreSimpleProductData = SimpleProductAdapter.read(reader, customScalarAdapters)
    return app.graphql.ProductDetails(typename, __BundleProduct, coreSimpleProductData)
  }
}
