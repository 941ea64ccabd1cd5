/*
 * Converts an about block between JSON and AboutBlock, pairing its __typename with a fragment read
 * by AboutBlockFragmentAdapter. fromJson first scans for __typename, then rewinds so the fragment
 * adapter sees the whole object. toJson writes __typename and lets the fragment adapter add its
 * fields to the same object.
 */
package app.graphql.adapters

import app.cart2.AboutBlockFragmentAdapter
import app.graphql.AboutBlock
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PromoBlockAdapter : Adapter<AboutBlock> {
    val fieldNames = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AboutBlock {
        var typename : String? = null
        // The loop ends at the first selectName result other than 0, which leaves the remaining
        // keys to the fragment adapter after the rewind.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // the fragment fields are read again from the start of the same object
        reader.rewind()
        val fragmentAboutBlock = AboutBlockFragmentAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws NullPointerException if __typename was missing.
        return AboutBlock(
            typename!!,
            fragmentAboutBlock
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AboutBlock
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key name comes before this call, so the fragment writes its fields into the same
        // object as __typename.
        AboutBlockFragmentAdapter.toJson(writer, customScalarAdapters, value.fragmentAboutBlock)
    }

}
