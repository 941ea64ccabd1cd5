package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.CardInfo
import app.graphql.CardList
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2

object CardListAdapter : a_2<CardList> {
    val RESPONSE_NAMES = listOf("cards")

    override fun fromJson(reader: d_2, customScalarAdapters: k_2): CardList {
        var cards: List<CardInfo?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cards = CreditCardAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // cards may stay null and its entries are typed nullable. Entries go through
        // CreditCardAdapter, which requires all six card fields.
        return CardList(
            cards = cards
        )
    }

    override fun toJson(writer: e_2, customScalarAdapters: k_2, value: CardList) {
        writer.name("cards")
        CreditCardAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.cards)
    }
}
