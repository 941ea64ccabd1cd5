/*
 * Reads and writes ResponseData5, which carries one optional response object decoded by
 * CartResultAdapter2.
 */
package app.graphql.adapters

import app.graphql.CartResponse3
import app.graphql.ResponseData5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ResponseAdapter4 : Adapter<ResponseData5> {
  val responseKeys: List<String> = listOf("response")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResponseData5 {
    var response: CartResponse3? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        // nullable() maps a JSON null to null. Otherwise obj(false) opens the object and hands its
        // keys to CartResultAdapter2.
        0 -> response = CartResultAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing response key is not an error, and response stays null.
    return ResponseData5(
      response = response
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ResponseData5
  ) {
    writer.name("response")
    CartResultAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.response)
  }
}
