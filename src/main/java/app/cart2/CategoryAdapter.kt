/*
 * Reads and writes the fields of a CategoryData JSON object, and hands each element of the two
 * offer lists to PageOfferAdapter or FeaturedOfferAdapter. read gathers each field into a local
 * nullable var chosen by its index in fieldNames. It builds CategoryData once selectName returns
 * an index outside 0..12. write emits the same thirteen names in fieldNames order. Neither method
 * opens or closes the object, so the caller must place the reader inside it and wrap the writer's
 * output in one.
 */
package app.cart2

import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoryAdapter {
    /**
     * read maps each selectName index to a field by its position here. Inserting or moving a name
     * shifts every branch after it in the when.
     */
    val fieldNames =
        listOf(
            "uid",
            "name",
            "image",
            "children_count",
            "slug",
            "product_count",
            "is_homepage_featured",
            "featured_order",
            "position",
            "visible_in_side_menu",
            "path",
            "page_offers",
            "featured_offers"
        )

    fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CategoryData {
        // Every field starts null, so a missing key can be told apart from a present one. A
        // repeated key overwrites the earlier value.
        var uid: String? = null
        var name: String? = null
        var image: String? = null
        var childrenCount: String? = null
        var slug: String? = null
        var productCount: Int? = null
        var isHomepageFeatured: Int? = null
        var featuredOrder: String? = null
        var position: Int? = null
        var visibleInSideMenu: Int? = null
        var path: String? = null
        var pageOffers: ArrayList<PageOffer?>? = null
        var featuredOffers: ArrayList<FeaturedOffer?>? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> uid = Adapters.string.read(reader, customScalarAdapters) as String
                1 -> name = Adapters.string.read(reader, customScalarAdapters) as String
                // image, product_count, is_homepage_featured, featured_order and position use
                // nullable adapters. A JSON null or an absent key leaves them null in the result.
                2 -> image = Adapters.nullableString.read(reader, customScalarAdapters) as String?
                3 -> childrenCount = Adapters.string.read(reader, customScalarAdapters) as String
                4 -> slug = Adapters.string.read(reader, customScalarAdapters) as String
                5 -> productCount = Adapters.nullableInt.read(reader, customScalarAdapters) as Int?
                6 -> isHomepageFeatured = Adapters.nullableInt.read(reader, customScalarAdapters) as Int?
                7 -> featuredOrder = Adapters.nullableString.read(reader, customScalarAdapters) as String?
                8 -> position = Adapters.nullableInt.read(reader, customScalarAdapters) as Int?
                9 -> visibleInSideMenu = Adapters.int.read(reader, customScalarAdapters) as Int
                // uid, name, children_count, slug, visible_in_side_menu and path use non-null
                // adapters and are forced with !! at construction, so each must be present.
                10 -> path = Adapters.string.read(reader, customScalarAdapters) as String
                // Both offer lists are read through a list of nullable typed adapters, so single
                // elements may be null. The result is cast to ArrayList, so the list adapter must
                // return that concrete type.
                11 -> pageOffers = Adapters.list(Adapters.nullable(Adapters.typed( PageOfferAdapter, true)))
                    .read(reader, customScalarAdapters) as ArrayList<PageOffer?>
                12 -> featuredOffers = Adapters.list(Adapters.nullable(Adapters.typed( FeaturedOfferAdapter, true)))
                    .read(reader, customScalarAdapters) as ArrayList<FeaturedOffer?>
                else -> break
            }
        }

        // The eight required fields, the two offer lists among them, are forced with !!. The first
        // absent one in argument order throws NullPointerException here. The five nullable fields
        // pass through as read.
        return CategoryData(
            uid = uid!!,
            name = name!!,
            image = image,
            childrenCount = childrenCount!!,
            slug = slug!!,
            productCount = productCount,
            isHomepageFeatured = isHomepageFeatured,
            featuredOrder = featuredOrder,
            position = position,
            visibleInSideMenu = visibleInSideMenu!!,
            path = path!!,
            pageOffers = pageOffers!!,
            featuredOffers = featuredOffers!!
        )
    }

    /**
     * Writes a name for every field, optional ones included, in the same order as fieldNames. A
     * value that was read and then written back carries all thirteen keys.
     */
    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CategoryData
    ) {
        writer.name("uid")
        Adapters.string.write(writer, customScalarAdapters, value.uid)
        writer.name("name")
        Adapters.string.write(writer, customScalarAdapters, value.name)
        writer.name("image")
        Adapters.nullableString.write(writer, customScalarAdapters, value.image)
        writer.name("children_count")
        Adapters.string.write(writer, customScalarAdapters, value.childrenCount)
        writer.name("slug")
        Adapters.string.write(writer, customScalarAdapters, value.slug)
        writer.name("product_count")
        Adapters.nullableInt.write(writer, customScalarAdapters, value.productCount)
        writer.name("is_homepage_featured")
        Adapters.nullableInt.write(writer, customScalarAdapters, value.isHomepageFeatured)
        writer.name("featured_order")
        Adapters.nullableString.write(writer, customScalarAdapters, value.featuredOrder)
        writer.name("position")
        Adapters.nullableInt.write(writer, customScalarAdapters, value.position)
        writer.name("visible_in_side_menu")
        Adapters.int.write(writer, customScalarAdapters, value.visibleInSideMenu)
        writer.name("path")
        Adapters.string.write(writer, customScalarAdapters, value.path)
        // The offer lists are written with the same composed adapters that read uses. Featured
        // offers go through FeaturedOfferAdapter, which emits __typename before the offer fields.
        writer.name("page_offers")
        Adapters.list(Adapters.nullable(Adapters.typed( PageOfferAdapter, true)))
            .write(writer, customScalarAdapters, value.pageOffers)
        writer.name("featured_offers")
        Adapters.list(Adapters.nullable(Adapters.typed( FeaturedOfferAdapter, true)))
            .write(writer, customScalarAdapters, value.featuredOffers)
    }
}
