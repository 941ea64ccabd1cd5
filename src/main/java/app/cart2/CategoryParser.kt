/*
 * Parses the JSON object of a carousel fragment into a FragmentCarousel. The abstract class
 * supplies only the shared parse in its companion. parse accepts keys in any order by their index
 * in FIELD_NAMES and builds the result once selectName stops matching.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import app.util.ArrayUtils

abstract class CategoryParser : Adapter<FragmentCarousel> {
  companion object {
    val FIELD_NAMES = ArrayUtils.asList(
      "code",
      "id",
      "name",
      "sort_order",
      "subtitle",
      "products",
      "title",
      "type")

    /**
     * Every field except products is required. Each is asserted with !!, so a missing code, id,
     * name, sort_order, subtitle, title or type throws NullPointerException when the object ends.
     * products may be absent or null and is parsed through CartItemsAdapter.
     */
    fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentCarousel {
      var code: String? = null
      var id: Int? = null
      var name: String? = null
      var sortOrder: Int? = null
      var subtitle: String? = null
      var products: CarouselProducts? = null
      var title: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> code = Adapters.string.read(reader, customScalarAdapters)
          1 -> id = Adapters.int.read(reader, customScalarAdapters)
          2 -> name = Adapters.string.read(reader, customScalarAdapters)
          3 -> sortOrder = Adapters.int.read(reader, customScalarAdapters)
          4 -> subtitle = Adapters.string.read(reader, customScalarAdapters)
          5 -> products = Adapters.nullable(Adapters.obj(CartItemsAdapter)).read(reader, customScalarAdapters)
          6 -> title = Adapters.string.read(reader, customScalarAdapters)
          7 -> type = Adapters.string.read(reader, customScalarAdapters)
          else -> return FragmentCarousel(
            code = code!!,
            id = id!!,
            name = name!!,
            sort_order = sortOrder!!,
            subtitle = subtitle!!,
            products = products,
            title = title!!,
            type = type!!
          )
        }
      }
    }
  }
}
