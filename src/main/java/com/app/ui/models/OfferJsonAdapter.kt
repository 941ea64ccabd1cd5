/*
 * Converts Offer objects to and from JSON with Moshi, reusing a handful of typed delegate adapters
 * that are looked up once in the constructor. fromJson reads keys in any order into nullable
 * locals and builds the Offer only after the object is closed. It throws if a required field is
 * absent or explicitly null. Only type, url and promocode may be missing or null. toJson writes
 * all ten keys in a fixed order, using the JSON name img_url for imgUrl.
 */
package com.app.ui.models

import com.dalderel.magentocore.OfferType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class OfferJsonAdapter(moshi: Moshi) : JsonAdapter<Offer>() {
    /**
     * The position of each name here is the index selectName returns, so "sort" yields 4;
     * reordering this list without changing the when branches in fromJson would store values in
     * the wrong fields.
     */
    private val options: Options = Options.of("id", "title", "description", "img_url", "sort", "type", "url", "isFeatured", "isMegaMenu", "promocode")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * Delegates are shared across fields of the same type: stringAdapter serves title, description
     * and img_url, nullableStringAdapter serves url and promocode, and booleanAdapter serves both
     * flags.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "sort")
    private val nullableOfferTypeAdapter: JsonAdapter<OfferType?> = moshi.adapter(OfferType::class.java, emptySet(), "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isFeatured")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter")
        append('(')
        append("Offer")
        append(')')
    }

    /**
     * If a key appears twice, the later value overwrites the earlier one, since each branch simply
     * reassigns its local.
     */
    override fun fromJson(reader: JsonReader): Offer {
        var id: Long? = null
        var sort: Int? = null
        var isFeatured: Boolean? = null
        var isMegaMenu: Boolean? = null
        var title: String? = null
        var description: String? = null
        var imgUrl: String? = null
        var type: OfferType? = null
        var url: String? = null
        var promocode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Index -1 means the key is not in options, so both its name and its value are
                    // skipped and unknown keys are ignored without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here, while a key that is
                    // absent fails later in the missingProperty checks.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                }
                3 -> {
                    // The error names both sides of the mapping, the Kotlin property imgUrl and
                    // the JSON key img_url.
                    imgUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imgUrl", "img_url", reader)
                }
                4 -> {
                    sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
                }
                5 -> {
                    // Nullable fields take null from JSON without error, and stay null if the key
                    // never appears.
                    type = nullableOfferTypeAdapter.fromJson(reader)
                }
                6 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    isFeatured = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isFeatured", "isFeatured", reader)
                }
                8 -> {
                    isMegaMenu = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isMegaMenu", "isMegaMenu", reader)
                }
                9 -> {
                    promocode = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, so the whole object has been consumed
        // before any missing-property error is raised.
        return Offer(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            imgUrl = imgUrl ?: throw Util.missingProperty("imgUrl", "img_url", reader),
            sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
            type = type,
            url = url,
            isFeatured = isFeatured ?: throw Util.missingProperty("isFeatured", "isFeatured", reader),
            isMegaMenu = isMegaMenu ?: throw Util.missingProperty("isMegaMenu", "isMegaMenu", reader),
            promocode = promocode
        )
    }

    override fun toJson(writer: JsonWriter, value_: Offer?) {
        // A null Offer is rejected here; nullSafe() is the wrapper that handles null before this
        // adapter is called.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        // Uses the JSON key img_url so that output matches what fromJson expects for imgUrl.
        writer.name("img_url")
        stringAdapter.toJson(writer, value_.imgUrl)
        writer.name("sort")
        intAdapter.toJson(writer, value_.sort)
        writer.name("type")
        nullableOfferTypeAdapter.toJson(writer, value_.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("isFeatured")
        booleanAdapter.toJson(writer, value_.isFeatured)
        writer.name("isMegaMenu")
        booleanAdapter.toJson(writer, value_.isMegaMenu)
        writer.name("promocode")
        nullableStringAdapter.toJson(writer, value_.promocode)
        writer.endObject()
    }
}
