/*
 * Maps a carousel block between JSON and CarouselBlock. The block holds an optional list of
 * banners read by ButtonAdapter, an optional carousel read by CategoryNodeAdapter, and the scalar
 * fields id, type, name, sort_order and style. read matches each name against FIELD_NAMES by
 * index, keeps the last value for each field, and builds the block once no listed name is matched.
 * write emits all seven keys in FIELD_NAMES order.
 */
package app.graphql.adapters

import app.graphql.Banner as Button
import app.graphql.CarouselBlock
import app.graphql.Carousel
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FieldNames

object BannerCarouselAdapter : Adapter<CarouselBlock> {
    /**
     * Each name's position here is the index that the when branches in read test, so reordering
     * this list means changing the branches with it.
     */
    private val FIELD_NAMES = FieldNames.of("banners", "carousel", "id", "type", "name", "sort_order", "style")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselBlock {
        var banners: List<Button?>? = null
        var carousel: Carousel? = null
        var id: Int? = null
        var type: String? = null
        var name: String? = null
        var sort_order: Int? = null
        var style: String? = null

        // Fields may arrive in any order, and any index outside 0 to 6 ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> banners = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.adapterOf(ButtonAdapter, true)))).read(reader, customScalarAdapters)
                1 -> carousel = Adapters.nullable(Adapters.adapterOf(CategoryNodeAdapter, true)).read(reader, customScalarAdapters)
                2 -> id = Adapters.intAdapter.read(reader, customScalarAdapters)
                3 -> type = Adapters.stringAdapter.read(reader, customScalarAdapters)
                4 -> name = Adapters.stringAdapter.read(reader, customScalarAdapters)
                5 -> sort_order = Adapters.intAdapter.read(reader, customScalarAdapters)
                6 -> style = Adapters.styleAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // id, type, name and sort_order must have been present or the !! throws, while banners,
        // carousel and style may stay null.
        return CarouselBlock(
            banners,
            carousel,
            id!!,
            type!!,
            name!!,
            sort_order!!,
            style
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselBlock) {
        writer.name("banners")
        // The cast gives the list adapter the element type it expects, and both the list and each
        // of its entries may be null.
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.adapterOf(ButtonAdapter, true)))).write(writer, customScalarAdapters, value.banners as List<Button?>?)

        writer.name("carousel")
        Adapters.nullable(Adapters.adapterOf(CategoryNodeAdapter, true)).write(writer, customScalarAdapters, value.carousel)

        writer.name("id")
        Adapters.intAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("type")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.type)

        writer.name("name")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.name)
        writer.name("sort_order")
        // The key stays sort_order while the property read from the value is sortOrder.
        Adapters.intAdapter.write(writer, customScalarAdapters, value.sortOrder)
        writer.name("style")
        Adapters.styleAdapter.write(writer, customScalarAdapters, value.style)
    }
}
