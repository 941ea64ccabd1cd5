/*
 * Wraps a nullable response field holding a CartResponse2, which CartAdapter8 reads and writes, so
 * ResponseData3 is the outer layer over the cart adapters.
 */
package app.graphql.adapters

import app.graphql.CartResponse2
import app.graphql.ResponseData3
import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResponseAdapter3 : Adapter<ResponseData3> {
  val RESPONSE_NAMES = listOf("response")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResponseData3 {
    // Unlike the required cart inside it, response stays null if the key is absent.
    var response: CartResponse2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Passes false to obj here, while CartAdapter8 passes true for the nested cart.
        0 -> response = Adapters.nullable(Adapters.obj(CartAdapter8, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ResponseData3(
        response = response
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResponseData3) {
    writer.name("response")
    Adapters.nullable(Adapters.obj(CartAdapter8, false)).toJson(writer, customScalarAdapters, value.response)
  }
}
