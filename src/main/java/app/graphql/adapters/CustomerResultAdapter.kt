/*
 * Converts CustomerResult to and from JSON. Its customer field is an optional object whose
 * evouchers field is handled by EvouchersAdapter.
 */
package app.graphql.adapters

import app.graphql.CustomerResult
import app.graphql.EvouchersField as EvouchersData
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object CustomerResultAdapter : Adapter<CustomerResult> {
    private val FIELD_NAMES = FieldNames.of("customer")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerResult {
        var customer: EvouchersData? = null

        // A missing or null customer key yields a CustomerResult holding null rather than
        // throwing, because no !! is applied below.
        while (reader.selectName(FIELD_NAMES) == 0) {
            customer = Adapters.nullable(Adapters.adapterOf(EvouchersAdapter, false)).read(reader, customScalarAdapters)
        }

        return CustomerResult(
            customer
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerResult) {
        writer.name("customer")
        // The customer key is always emitted, whatever the value.
        Adapters.nullable(Adapters.adapterOf(EvouchersAdapter, false)).write(writer, customScalarAdapters, value.customer)
    }
}
