/*
 * Converts CardListResult to and from JSON. Its one field, customer, is optional and is delegated
 * to CardListAdapter.
 */
package app.graphql.adapters

import app.graphql.CardList
import app.graphql.CardListResult
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object CustomerAdapter6 : Adapter<CardListResult> {
    private val FIELD_NAMES = FieldNames.of("customer")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardListResult {
        var customer: CardList? = null

        // The nullable wrapper accepts a null customer value, and a missing key simply leaves
        // customer null, so neither case throws.
        while (reader.selectName(FIELD_NAMES) == 0) {
            customer = Adapters.nullable(Adapters.adapterOf(CardListAdapter, false)).read(reader, customScalarAdapters)
        }

        return CardListResult(
            customer
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardListResult) {
        writer.name("customer")
        // The customer key is written even when the value is null.
        Adapters.nullable(Adapters.adapterOf(CardListAdapter, false)).write(writer, customScalarAdapters, value.customer)
    }
}
