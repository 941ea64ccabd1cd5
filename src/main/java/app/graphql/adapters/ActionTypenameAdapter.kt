/*
 * Converts a CustomerSubstitutionById to and from JSON. The __typename field is handled here, and
 * the substitution payload is handed to CartDataAdapter, which reads from and writes into the same
 * JSON object. On read, the type name is collected first; the reader is then rewound so
 * CartDataAdapter sees the whole object again.
 */
package app.graphql.adapters

import app.cart2.CartDataAdapter
import app.cart2.Substitution
import app.graphql.CustomerSubstitutionById
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object ActionTypenameAdapter : Adapter<CustomerSubstitutionById> {
    private val RESPONSE_NAMES = FieldNames.of("__typename")
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerSubstitutionById) {
        writer.name("__typename")
        Adapters.scalarAdapter.write(writer, customScalarAdapters, value.__typename)
        CartDataAdapter.RESPONSE_NAMES
        CartDataAdapter.toJson(writer, customScalarAdapters, value.substitution)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerSubstitutionById {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.scalarAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets CartDataAdapter.fromJson start from the object's first field. Without it,
        // the substitution would be parsed from wherever the name loop stopped.
        reader.rewind();
        val substitution: Substitution = CartDataAdapter.fromJson(reader, customScalarAdapters)
        // The typename!! assertion throws if no __typename field was seen.
        return CustomerSubstitutionById(typename!!, substitution)
    }
}
