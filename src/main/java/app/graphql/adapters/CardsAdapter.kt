/*
 * Reads and writes the customer's card list, which is a nullable list of nullable card objects.
 * Each card is handed to CardAdapter.
 */
package app.graphql.adapters

import app.graphql.CardDetails
import app.graphql.CustomerData
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CardsAdapter : Adapter<CustomerData> {
  val RESPONSE_NAMES = listOf("cards")
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerData,
  ) {
    writer.name("cards")
    // Both the list and each entry may be null. A non-null entry is written through CardAdapter
    // with all six of its required fields.
    nullable(list(nullable(obj(CardAdapter, false)))).write(writer, customScalarAdapters, value.cards)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerData {
    var cards: List<CardDetails?>? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cards = nullable(list(nullable(obj(CardAdapter, false)))).read(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the cards key never appears, cards stays null and CustomerData receives a null list.
    return CustomerData(
      cards = cards
    )
  }
}
