/*
 * Converts a banner's GraphQL JSON object to and from BannerFragment, translating the snake_case
 * JSON names in keys to the camelCase properties. fromJson collects each recognized field into a
 * nullable local as it arrives, in any order, then builds the fragment when selectName reports no
 * more fields. toJson writes all twelve fields in keys order, nulls included. Both methods work
 * inside an already opened object and leave its braces to the caller.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BannerAdapter : Adapter<BannerFragment> {

    /**
     * Only id and mobileImageUrl use non-null adapters and !! at construction; every other field
     * may be absent or null. For example, {"id":7,"mobile_image_url":"m.png","sort":2} gives id 7,
     * sort 2 and null for the nine optional fields not present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerFragment {
        var buttonText: String? = null
        var id: Int? = null
        var isFeatured: Boolean? = null
        var isHot: Boolean? = null
        var isMegaMenu: Boolean? = null
        var linkObjectUrlKey: String? = null
        var linkType: String? = null
        var mobileImageUrl: String? = null
        var offerUrl: String? = null
        var sort: Int? = null
        var title: String? = null
        var promocode: String? = null

        while (true) {
            // Branch numbers are positions in keys, so keys and these branches must change
            // together. The -1 that selectName returns once the object is exhausted reaches else.
            when (reader.selectName(keys)) {
                0 -> buttonText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> isFeatured = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isHot = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> isMegaMenu = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> linkObjectUrlKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> linkType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> mobileImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> offerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> sort = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                10 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> promocode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // A missing id or mobile_image_url makes !! throw NullPointerException instead
                    // of yielding a fragment.
                    return BannerFragment(
                        buttonText,
                        id!!,
                        isFeatured,
                        isHot,
                        isMegaMenu,
                        linkObjectUrlKey,
                        linkType,
                        mobileImageUrl!!,
                        offerUrl,
                        sort,
                        title,
                        promocode
                    )
                }
            }
        }
    }

    /**
     * Field order and adapters mirror fromJson, so the written object parses back through this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BannerFragment) {
        writer.name("button_text")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonText)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("is_featured")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFeatured)
        writer.name("is_hot")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isHot)
        writer.name("is_mega_menu")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMegaMenu)
        writer.name("link_object_url_key")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkObjectUrlKey)
        writer.name("link_type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkType)
        writer.name("mobile_image_url")
        StringAdapter.toJson(writer, customScalarAdapters, value.mobileImageUrl)
        writer.name("offer_url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerUrl)
        writer.name("sort")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.sort)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("promocode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.promocode)
    }

    /**
     * Although declared after the methods, this list is initialized when the object is first used,
     * before any call can read it; its twelve entries fix the indexes fromJson matches on.
     */
    val keys = listOf(
        "button_text",
        "id",
        "is_featured",
        "is_hot",
        "is_mega_menu",
        "link_object_url_key",
        "link_type",
        "mobile_image_url",
        "offer_url",
        "sort",
        "title",
        "promocode"
    )
}
