/*
 * Serializes saved payment card details. write emits six string fields in a fixed order, and read
 * collects them in any order before building CardDetails, which needs all six.
 */
package app.graphql.adapters

import app.graphql.CardDetails
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CardAdapter : Adapter<CardDetails> {
  /**
   * Positions in this list are the numbers matched in read. For example, "payment_option" is index
   * 3 and fills paymentOption, so reordering the list without renumbering the branches would put
   * values into the wrong fields.
   */
  val RESPONSE_NAMES = listOf("card_id", "card_number", "card_holder_name", "payment_option", "expiry_date", "token_name")
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CardDetails,
  ) {
    writer.name("card_id")
    string.write(writer, customScalarAdapters, value.cardId)
    writer.name("card_number")
    string.write(writer, customScalarAdapters, value.cardNumber)
    writer.name("card_holder_name")
    string.write(writer, customScalarAdapters, value.cardHolderName)
    writer.name("payment_option")
    string.write(writer, customScalarAdapters, value.paymentOption)
    writer.name("expiry_date")
    string.write(writer, customScalarAdapters, value.expiryDate)
    writer.name("token_name")
    string.write(writer, customScalarAdapters, value.tokenName)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardDetails {
    // Each field starts as null so read can tell which keys it has seen, because keys may arrive
    // in any order.
    var cardId: String? = null
    var cardNumber: String? = null
    var cardHolderName: String? = null
    var paymentOption: String? = null
    var expiryDate: String? = null
    var tokenName: String? = null

    while(true) {
      // Unknown keys are skipped by selectName. If a key appears twice, its branch runs again and
      // the later value overwrites the earlier one.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cardId = string.read(reader, customScalarAdapters)
        1 -> cardNumber = string.read(reader, customScalarAdapters)
        2 -> cardHolderName = string.read(reader, customScalarAdapters)
        3 -> paymentOption = string.read(reader, customScalarAdapters)
        4 -> expiryDate = string.read(reader, customScalarAdapters)
        5 -> tokenName = string.read(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every field is forced with !!, so a response that lacks any of the six keys, or holds null
    // for one of them, throws NullPointerException instead of returning a partial card.
    return CardDetails(
        cardId = cardId!!,
        cardNumber = cardNumber!!,
        cardHolderName = cardHolderName!!,
        paymentOption  = paymentOption!!,
        expiryDate = expiryDate!!,
        tokenName  = tokenName!!
    )
  }
}
