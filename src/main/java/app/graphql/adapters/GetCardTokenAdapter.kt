/*
 * Maps the top-level "getCardToken" string to and from GetCardTokenData. The token is optional:
 * NullableStringAdapter accepts a JSON null, and if the field never appears the variable stays
 * null and is passed through unchanged.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.GetCardTokenData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetCardTokenAdapter : Adapter<GetCardTokenData> {
  val RESPONSE_NAMES = listOf("getCardToken")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCardTokenData {
    var cardToken: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cardToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing or null token gives a GetCardTokenData with a null value instead of an exception.
    return GetCardTokenData(cardToken
        )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetCardTokenData
  ) {
    writer.name("getCardToken")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCardToken)
  }
}
