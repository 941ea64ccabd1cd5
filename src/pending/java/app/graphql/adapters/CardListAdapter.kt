package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.CardInfo
import app.graphql.CardList
import d4.d_2
import d4.e_2

object CardListAdapter : a_2<CardList> {
    val RESPONSE_NAMES = listOf("cards")

    override fun x(reader: d_2, customScalarAdapters: k_2): CardList {
        var cards: List<CardInfo?>? = null

        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> cards = c_2.b(c_2.a(c_2.b(c_2.c(CreditCardAdapter, false)))).x(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // cards may stay null and its entries are typed nullable. Entries go through
        // CreditCardAdapter, which requires all six card fields.
        return CardList(
            cards = cards
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: CardList) {
        writer.name("cards")
        c_2.b(c_2.a(c_2.b(c_2.c(CreditCardAdapter, false)))).F(writer, customScalarAdapters, value.cards)
    }
}
