/*
 * Reads an object whose only field of its own is __typename and whose other fields belong to a
 * brand fragment, and combines both into BrandFragmentItem. fromJson reads the type name in one
 * pass, rewinds, and lets FragmentBrandAdapter read the same object again. toJson writes the type
 * name and then the fragment's fields into the same object.
 */
package app.graphql.adapters

import app.cart2.FragmentBrandAdapter
import app.graphql.BrandFragmentItem
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object SliderAdapter: Adapter<BrandFragmentItem> {
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandFragmentItem {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment is read again from the same object
        reader.rewind()
        val fragmentBrand = FragmentBrandAdapter.parseFragmentBrand(reader, customScalarAdapters)
        // __typename is required, so if it is absent, typename!! throws even though the fragment
        // has already been read.
        return BrandFragmentItem(
            typename = typename!!,
            fragmentBrand = fragmentBrand
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandFragmentItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        FragmentBrandAdapter.toJson(writer, customScalarAdapters, value.fragmentBrand)
    }
}
