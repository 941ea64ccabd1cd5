/*
 * Reads and writes a page of home items. items is a required list of possibly null carousel
 * blocks, each converted by BannerCarouselAdapter. page_info is a required object converted by
 * PageInfoAdapter3.
 */
package app.graphql.adapters

import app.graphql.CarouselBlock
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.HomeItems
import app.graphql.PageSizeInfo
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.util.ArrayUtils

object ItemsPageAdapter4 : Adapter<HomeItems> {
    private val FIELD_NAMES = ArrayUtils.of(
        "items",
        "page_info"
    )

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeItems {
        var items: List<CarouselBlock?>? = null
        var pageInfo: PageSizeInfo? = null

        // The keys may come in either order, and a repeated key replaces the earlier value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> items = Adapters.list(Adapters.nullable(Adapters.adapterOf(BannerCarouselAdapter, false))).read(reader, customScalarAdapters)
                1 -> pageInfo = Adapters.adapterOf(PageInfoAdapter3, false).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // The items list is copied into a new ArrayList. If items or page_info was never read, the
        // !! throws.
        return HomeItems(
            ArrayList(items!!),
            pageInfo!!
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeItems) {
        writer.name("items")
        // Writes items before page_info, in the same order as FIELD_NAMES.
        Adapters.list(Adapters.nullable(Adapters.adapterOf(BannerCarouselAdapter, false))).writeList(writer, customScalarAdapters, (value.items as List<CarouselBlock?>))

        writer.name("page_info")
        Adapters.adapterOf(PageInfoAdapter3, false).write(writer, customScalarAdapters, value.pageInfo)
    }
}
