package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.GetCardTokenData
import d4.d_2
import d4.e_2

object GetCardTokenAdapter : a_2<GetCardTokenData> {
  val RESPONSE_NAMES = listOf("getCardToken")

  override fun x(reader: d_2, customScalarAdapters: k_2):
      GetCardTokenData {
    var cardToken: String? = null

    loop@ while (true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> cardToken = c_2.f.x(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // cardToken stays null when the key is absent or null, so callers must handle a missing token.
    return GetCardTokenData(cardToken
        )
  }

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    value: GetCardTokenData
  ) {
    writer.name("getCardToken")
    // Same adapter as the read in x.
    c_2.f.F(writer, customScalarAdapters, value.cardToken)
  }
}
