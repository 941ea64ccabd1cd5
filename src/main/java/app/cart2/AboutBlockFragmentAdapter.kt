/*
 * Converts between a JSON object and AboutBlockFragment through the Apollo Adapter interface.
 * fromJson reads keys by their position in RESPONSE_NAMES into nullable locals and then builds the
 * fragment. toJson writes the same five keys back in that fixed order. The object holds no
 * per-call state, so a single instance serves every reader and writer.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AboutBlockFragmentAdapter : Adapter<AboutBlockFragment> {
    /**
     * The index of a name in this list is what selectName returns, so the when branches in
     * fromJson depend on this exact order.
     */
    private val RESPONSE_NAMES = listOf("block_id", "image_url", "sort_order", "subtitle", "title")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AboutBlockFragment {
        var blockId: kotlin.Int? = null
        var imageUrl: kotlin.String? = null
        var sortOrder: kotlin.Int? = null
        var subtitle: kotlin.String? = null
        var title: kotlin.String? = null

        loop@ while (true) {
            // Each index from 0 to 4 sets one field, and keys may arrive in any order; any other
            // result ends the loop and leaves unread fields null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> blockId = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> sortOrder = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // All five fields are required: if a key was missing, its !! throws NullPointerException
        // instead of returning a partial fragment.
        return AboutBlockFragment(
            blockId = blockId!!,
            imageUrl = imageUrl!!,
            sortOrder = sortOrder!!,
            subtitle = subtitle!!,
            title = title!!,
        )
    }

    /**
     * Only name/value pairs are written here, with no beginObject or endObject, so the caller must
     * already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AboutBlockFragment) {
        writer.name("block_id")
        IntAdapter.toJson(writer, customScalarAdapters, value.blockId)
        writer.name("image_url")
        StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("sort_order")
        IntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
        writer.name("subtitle")
        StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
