/*
 * Maps a FragmentBrandOffer to and from a flat JSON object with id, title, image_url and
 * link_type. id and image_url are required, while title and link_type may be null.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.Adapters

object BannerFragmentAdapter : Adapter<FragmentBrandOffer> {
    val RESPONSE_NAMES = listOf("id", "title", "image_url", "link_type")

    /**
     * Writes all four fields in RESPONSE_NAMES order, with null written out for an absent title or
     * link_type.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FragmentBrandOffer) {
        writer.name("id")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("image_url")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("link_type")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkType)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FragmentBrandOffer {
        var id:Int? = null
        var title:String? = null
        var imageUrl:String? = null
        var linkType:String? = null

        // selectName gives the index in RESPONSE_NAMES of the next field it matches, and any other
        // result ends the loop; a repeated field overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> imageUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> {
                    linkType = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }
        // id!! and imageUrl!! throw a NullPointerException when the JSON lacked those fields,
        // while a missing title or linkType simply stays null.
        return FragmentBrandOffer(id!!, title, imageUrl!!, linkType)
    }
}
