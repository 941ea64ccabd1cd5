/*
 * Converts between a JSON object holding a "cards" array and a CardList, handing each array
 * element to CreditCardAdapter. fromJson scans the object's fields until selectName stops
 * matching, and toJson writes the one field back through the same adapter chain, so both
 * directions share one nested, nullable shape.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.CardInfo
import app.graphql.CardList
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CardListAdapter : Adapter<CardList> {
    val RESPONSE_NAMES = listOf("cards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardList {
        var cards: List<CardInfo?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The chain reads an array that may be null and whose elements may each be null; a
                // missing key leaves cards null rather than failing.
                0 -> cards = CreditCardAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CardList(
            cards = cards
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardList) {
        writer.name("cards")
        CreditCardAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.cards)
    }
}
