/*
 * Decodes a CustomerData6 in two passes over the same object: the __typename key first, then the
 * whole object again via CustomerAdapter into a UserFragment.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.cart2.CustomerAdapter
import app.cart2.UserFragment
import app.graphql.CustomerData6
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResultAdapter : Adapter<CustomerData6> {
    val names = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerData6 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding returns the reader to the start of the object so CustomerAdapter sees every
        // field; the reader must be buffered for this to work.
        reader.rewind()

        val userFragment: UserFragment = CustomerAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws when __typename is absent.
        return CustomerData6(
            typename = typename!!,
            userFragment = userFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerData6) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment's fields go into the same JSON object as __typename.
        CustomerAdapter.toJson(writer, customScalarAdapters, value.userFragment)
    }
}
