/*
 * Reads and writes a CartItem3 whose JSON object carries its own __typename and categories, plus
 * the fields of two fragments. read first collects the two own fields. It then rewinds and lets
 * BundleItemsAdapter and SimpleProductAdapter each parse the same object again from its start. The
 * bundle pass runs only when the BundleProduct type check succeeds. write emits the own fields
 * first, then the fragment fields, in the same order.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.net.util.AppHelpers
import app.util.ArrayUtils
import com.apollographql.apollo3.api.possibleTypes

object CategoryListAdapter : Adapter<CartItem3> {
  val RESPONSE_NAMES = ArrayUtils.asList("__typename", "categories")

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                     value: CartItem3) {
    writer.name("__typename")
    Adapters.string.write(writer, customScalarAdapters, value.typename)
    writer.name("categories")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CategorySectionAdapter))))
        .write(writer, customScalarAdapters, value.categories)

    value.onBundleProduct?.let { BundleItemsAdapter.write(writer, customScalarAdapters, it) }
    SimpleProductAdapter.write(writer, customScalarAdapters, value.coreSimpleProductData)
  }

  override fun read(reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters): CartItem3 {
    var typename: String? = null
    var categories: List<CategorySection?>? = null
    var onBundleProduct: OnBundleProduct? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.string.read(reader, customScalarAdapters)
        1 -> categories = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(CategorySectionAdapter))))
            .read(reader, customScalarAdapters)
        else -> break
      }
    }

    // __typename is required because the fragment check below depends on it, so its absence throws
    // IllegalStateException before any fragment is read.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    val bundleProduct = possibleTypes("BundleProduct")
    if (AppHelpers.evaluateCondition(bundleProduct, customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext)) {
      // The loop above has already consumed this object, so the fragment read must start over from
      // its beginning.
      reader.rewind()
      onBundleProduct = BundleItemsAdapter.read(reader, customScalarAdapters)
    }

    // simpleProductData
    reader.rewind()
    // This pass runs for every type, unlike the bundle one. The rewind before it is needed again
    // because the bundle pass, when it ran, also moved the reader.
    val coreSimpleProductData = SimpleProductAdapter.read(reader, customScalarAdapters)

    return CartItem3(
        typename = typename,
        categories = categories,
        onBundleProduct = onBundleProduct,
        coreSimpleProductData = coreSimpleProductData
    )
  }
}
