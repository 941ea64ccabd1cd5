/*
 * Converts an AvailableRegion, which pairs a __typename with a region fragment, to and from JSON.
 * read makes two passes over the same object. First it collects __typename, then it rewinds and
 * lets RegionFragmentOnlyAdapter read the fragment fields. write puts __typename and the
 * fragment's id, code and name side by side in one object.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedItemAdapter: Adapter<AvailableRegion> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableRegion {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.read(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // This returns the reader to the start of this object, so the fragment adapter sees every
        // field, including those the first pass skipped. It requires a reader that can rewind.
        reader.rewind()

        val regionFragmentOnly = RegionFragmentOnlyAdapter.readRegionFragmentOnly(reader, customScalarAdapters)

        return AvailableRegion(
            typename = __typename!!,
            regionFragmentOnly = regionFragmentOnly,
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AvailableRegion,
    ) {
        writer.name("__typename")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        RegionFragmentOnlyAdapter.RESPONSE_NAMES
        val region = value.regionFragmentOnly
        // Region fragment fields are written inline
        writer.name("id")
        Adapters.idAdapter.write(writer, customScalarAdapters, region.id)
        writer.name("code")
        Adapters.stringAdapter.write(writer, customScalarAdapters, region.code)
        writer.name("name")
        Adapters.stringAdapter.write(writer, customScalarAdapters, region.name)
    }
}
