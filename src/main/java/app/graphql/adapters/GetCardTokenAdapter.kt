package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.GetCardTokenData
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object GetCardTokenAdapter : a_2<GetCardTokenData> {
  val RESPONSE_NAMES = listOf("getCardToken")

  override fun fromJson(reader: d_2, customScalarAdapters: k_2):
      GetCardTokenData {
    var cardToken: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cardToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // cardToken stays null when the key is absent or null, so callers must handle a missing token.
    return GetCardTokenData(cardToken
        )
  }

  override fun toJson(
    writer: e_2,
    customScalarAdapters: k_2,
    value: GetCardTokenData
  ) {
    writer.name("getCardToken")
    // Same adapter as the read in x.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCardToken)
  }
}
