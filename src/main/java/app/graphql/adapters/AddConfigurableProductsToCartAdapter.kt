/*
 * Converts the response of the addConfigurableProductsToCart operation between JSON and
 * AddConfigurableProductsToCartData. The nested cart result object is passed to
 * CartWrapperAdapter2 in both directions.
 */
package app.graphql.adapters

import app.graphql.AddConfigurableProductsToCartData
import app.graphql.AddConfigurableProductsToCartResult
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object AddConfigurableProductsToCartAdapter : Adapter<AddConfigurableProductsToCartData> {
  val RESPONSE_NAMES = listOf("addConfigurableProductsToCart")
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddConfigurableProductsToCartData
  ) {
    writer.name("addConfigurableProductsToCart")
    nullable(obj(CartWrapperAdapter2)).write(writer, customScalarAdapters, value.addConfigurableProductsToCart)
  }

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): AddConfigurableProductsToCartData {
    var addConfigurableProductsToCart: AddConfigurableProductsToCartResult? = null

    while(true) {
      // selectName returns the index of the next key listed in RESPONSE_NAMES and skips keys that
      // are not listed. Once the object has no more listed keys it returns -1, which falls to else
      // and ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> addConfigurableProductsToCart = nullable(obj(
          CartWrapperAdapter2
        )).read(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent or null key leaves the result null rather than failing, which matches the nullable
    // wrapper used in write.
    return AddConfigurableProductsToCartData(
        addConfigurableProductsToCart = addConfigurableProductsToCart
    )
  }
}
