/*
 * Reads and writes ResponseData2, whose optional "response" object is a CartResponse parsed by
 * CartAdapter. The response-then-cart nesting is therefore handled by two adapters in turn.
 */
package app.graphql.adapters

import app.graphql.CartResponse
import app.graphql.ResponseData2
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object ResponseAdapter : Adapter<ResponseData2> {
  val RESPONSE_NAMES: List<String> = listOf("response")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResponseData2
      {
    var response: CartResponse? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) here covers only the response object; CartAdapter buffers the inner cart
        // itself with obj(true).
        0 -> response =
            CartAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent or null response leaves the field null. The required-cart check inside CartAdapter
    // only runs when a response object is present.
    return ResponseData2(response)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ResponseData2
  ) {
    writer.name("response")
    CartAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.response)
  }
}
