/*
 * Converts a card JSON object into CardInfo and back, with six string fields that are all
 * required. fromJson collects each field by its index in RESPONSE_NAMES and builds CardInfo once
 * the object ends; toJson writes the same six keys in the same order.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.CardInfo
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreditCardAdapter : Adapter<CardInfo> {
    /**
     * Each key's position here is the index selectName returns, and the when branches in fromJson
     * depend on it; for example "expiry_date" is index 3 and lands in expiry_date. Reordering this
     * list without changing the branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES =
        listOf( "card_holder_name", "card_id", "card_number", "expiry_date", "payment_option", "token_name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardInfo {

        // The JSON key card_holder_name is kept in name_on_card and written back from
        // cardHolderName.
        var name_on_card: String? = null
        var card_id: String? = null

        var card_number: String? = null
        var expiry_date: String? = null
        var payment_option: String? = null
        var token_name: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name_on_card = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                1 -> card_id = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                2 -> card_number = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                3 -> expiry_date = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                4 -> payment_option = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                5 -> token_name = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        // The arguments are positional and all Strings, so their order must match CardInfo's
        // constructor, and a swap would still compile. Any key that never appeared makes its !!
        // throw a NullPointerException.
        return CardInfo(
            name_on_card!!,
            card_id!!,
            card_number!!,
            expiry_date!!,
            payment_option!!,
            token_name!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CardInfo
    ) {
        writer.name("card_holder_name")
        StringAdapter.toJson(writer, customScalarAdapters, value.cardHolderName)
        writer.name("card_id")
        StringAdapter.toJson(writer, customScalarAdapters, value.cardId)
        writer.name("card_number")
        StringAdapter.toJson(writer, customScalarAdapters, value.cardNumber)
        writer.name("expiry_date")
        StringAdapter.toJson(writer, customScalarAdapters, value.expiryDate)
        writer.name("payment_option")
        StringAdapter.toJson(writer, customScalarAdapters, value.paymentOption)
        writer.name("token_name")
        StringAdapter.toJson(writer, customScalarAdapters, value.tokenName)
    }
}
