package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.CardInfo
import d4.d_2
import d4.e_2

object CreditCardAdapter : a_2<CardInfo> {
    /**
     * The branch numbers in x follow this order, so expiry_date is 3. F writes the fields in the
     * same order.
     */
    val RESPONSE_NAMES =
        listOf( "card_holder_name", "card_id", "card_number", "expiry_date", "payment_option", "token_name")

    override fun x(reader: d_2, customScalarAdapters: k_2): CardInfo {

        // This holds card_holder_name. CardInfo stores it as cardHolderName, and F writes it back
        // under the same key.
        var name_on_card: String? = null
        var card_id: String? = null

        var card_number: String? = null
        var expiry_date: String? = null
        var payment_option: String? = null
        var token_name: String? = null
        loop@while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> name_on_card = c_2.a.x(
                    reader,
                    customScalarAdapters
                )

                1 -> card_id = c_2.a.x(
                    reader,
                    customScalarAdapters
                )

                2 -> card_number = c_2.a.x(
                    reader,
                    customScalarAdapters
                )
                3 -> expiry_date = c_2.a.x(
                    reader,
                    customScalarAdapters
                )

                4 -> payment_option = c_2.a.x(
                    reader,
                    customScalarAdapters
                )

                5 -> token_name = c_2.a.x(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        // All six fields are required. If any one is missing, !! throws NullPointerException and
        // no partial CardInfo is built.
        return CardInfo(
            name_on_card!!,
            card_id!!,
            card_number!!,
            expiry_date!!,
            payment_option!!,
            token_name!!
        )
    }

    override fun F(
        writer: e_2,
        customScalarAdapters: k_2,
        value: CardInfo
    ) {
        writer.name("card_holder_name")
        c_2.a.F(writer, customScalarAdapters, value.cardHolderName)
        writer.name("card_id")
        c_2.a.F(writer, customScalarAdapters, value.cardId)
        writer.name("card_number")
        c_2.a.F(writer, customScalarAdapters, value.cardNumber)
        writer.name("expiry_date")
        c_2.a.F(writer, customScalarAdapters, value.expiryDate)
        writer.name("payment_option")
        c_2.a.F(writer, customScalarAdapters, value.paymentOption)
        writer.name("token_name")
        c_2.a.F(writer, customScalarAdapters, value.tokenName)
    }
}
