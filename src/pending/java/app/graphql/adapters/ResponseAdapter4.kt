package app.graphql.adapters

import app.graphql.CartResponse3
import app.graphql.ResponseData5
import app.graphql.api.Adapter
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.nullable
import app.graphql.api.obj

/**
 * Reads the optional "response" object through CartResultAdapter2.
 */
object ResponseAdapter4 : Adapter<ResponseData5> {
  val responseKeys: List<String> = listOf("response")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResponseData5 {
    var response: CartResponse3? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        0 -> response = nullable(obj(CartResultAdapter2, false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return ResponseData5(
      response = response
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ResponseData5
  ) {
    // This must use the same nullable(obj(...)) composition as fromJson, or written output will
    // not read back the same way.
    writer.name("response")
    nullable(obj(CartResultAdapter2, false)).toJson(writer, customScalarAdapters, value.response)
  }
}
