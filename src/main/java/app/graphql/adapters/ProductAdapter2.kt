/*
 * Builds Item4, a product that may be one of several concrete types, by reading the same JSON
 * object several times. A first pass finds __typename. Then, for each fragment whose type
 * condition AppHelpers.evaluateCondition accepts, the reader is rewound to the start of the object
 * and that fragment adapter reads it again. The simple-product and categories fragments are read
 * for every typename. toJson writes __typename and then lets each fragment adapter add its fields
 * to the same object, in the same order as fromJson.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.cart2.CategoriesAdapter
import app.cart2.Categories as OnConfigurableProduct2
import app.cart2.SimpleProductData as OnSimpleProduct2
import app.cart2.SimpleProductAdapter
import app.graphql.Item4
import app.graphql.OnBundleProduct4
import app.graphql.OnCustomizableProductInterface
import app.net.util.AppHelpers
import com.apollographql.apollo3.api.possibleTypes

object ProductAdapter2 : Adapter<Item4> {
  /**
   * Only __typename is selected here, and all other fields are left to the fragment adapters.
   */
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item4 {
    var typename: kotlin.String? = null
    var coreSimpleProductData: OnSimpleProduct2? = null
    var productData: OnConfigurableProduct2? = null
    var onBundleProduct: OnBundleProduct4? = null
    var onCustomizableProductInterface: OnCustomizableProductInterface? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without __typename no fragment can be chosen, so parsing stops with IllegalStateException.
    check(typename != null) { "__typename was not found" }
    // Comparing with true treats both false and a null result as no match, so the fragment stays
    // null.
    if (AppHelpers.evaluateCondition(possibleTypes = possibleTypes("VirtualProduct",
          "SimpleProduct", "DownloadableProduct", "BundleProduct", "ConfigurableProduct",
          "GiftCardProduct"),
        condition = customScalarAdapters.adapterContext.variables(),
        typename = typename, scopingObject = customScalarAdapters.adapterContext) == true) {
      // Goes back to the start of the object that the first pass already read through. This needs
      // a reader that can rewind, such as the buffered reader that obj(true) provides.
      reader.rewind()
      onCustomizableProductInterface = OptionsUnionAdapter.read(reader, customScalarAdapters)
    }
    if (AppHelpers.evaluateCondition(possibleTypes = possibleTypes("BundleProduct"),
        condition = customScalarAdapters.adapterContext.variables(),
        typename = typename, scopingObject = customScalarAdapters.adapterContext) == true) {
      reader.rewind()
      onBundleProduct = ProductTypeAdapter.parse(reader, customScalarAdapters)
    }
    reader.rewind()
    coreSimpleProductData = SimpleProductAdapter.read(reader, customScalarAdapters)
    reader.rewind()
    productData = CategoriesAdapter.readCategories(reader, customScalarAdapters)
    return Item4(typename, onCustomizableProductInterface, onBundleProduct, coreSimpleProductData,
        productData)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Item4,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.onCustomizableProductInterface?.let {
          OptionsUnionAdapter.write(writer, customScalarAdapters, it)
      }

        value.onBundleProduct?.let {
            ProductTypeAdapter.write(writer, customScalarAdapters, it)
        }
        SimpleProductAdapter.write(writer, customScalarAdapters, value.coreSimpleProductData)
        CategoriesAdapter.writeCategories(writer, customScalarAdapters, value.productData)
  }
}
