/*
 * Maps a JSON object holding __typename plus the fields of a BannerFragment to Banner and back. It
 * reads __typename first, then rewinds so BannerAdapter parses the same object from its start.
 */
package app.graphql.adapters

import app.cart2.BannerAdapter
import app.cart2.BannerFragment
import app.graphql.Banner
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.Adapters

object ButtonAdapter: Adapter<Banner> {
    private val fieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Banner {
        var __typename: String? = null
        var bannerFragment: BannerFragment? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        // The fragment reads its fields from the start of the same object
        reader.rewind()
        bannerFragment = BannerAdapter.fromJson(reader, customScalarAdapters)

        // If the object has no __typename key, the !! here throws a NullPointerException instead
        // of building a Banner.
        return Banner(
            __typename = __typename!!,
            bannerFragment = bannerFragment!!
        )
    }

    /**
     * Writes names and values only, with no beginObject or endObject, so the caller must already
     * have opened the object. BannerAdapter then adds its fields to it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Banner) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        BannerAdapter.toJson(writer, customScalarAdapters, value.bannerFragment)
    }
}
