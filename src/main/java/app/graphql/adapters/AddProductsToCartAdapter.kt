/*
 * Converts the JSON object holding the addProductsToCart field to and from AddProductsToCartData.
 * In both directions the nested value goes through CartResultAdapter inside a nullable object
 * wrapper. fromJson fills a local from the matching key and builds the data object once the reader
 * has no more listed names. toJson writes that same single key.
 */
package app.graphql.adapters

import app.graphql.AddProductsToCart
import app.graphql.AddProductsToCartData
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddProductsToCartAdapter : Adapter<AddProductsToCartData> {
  val RESPONSE_NAMES = listOf("addProductsToCart")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddProductsToCartData {
    // Starts as null, so an object without the key yields AddProductsToCartData with a null
    // addProductsToCart instead of failing.
    var addProductsToCart: AddProductsToCart? = null
    // Loops until selectName stops returning a listed index, which marks the end of the object; if
    // a key appears twice, the later value overwrites the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> addProductsToCart = Adapters.nullable(Adapters.obj(CartResultAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AddProductsToCartData(
        addProductsToCart = addProductsToCart
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddProductsToCartData) {
    writer.name("addProductsToCart")
    Adapters.nullable(Adapters.obj(CartResultAdapter, false)).toJson(writer, customScalarAdapters, value.addProductsToCart)
  }
}
