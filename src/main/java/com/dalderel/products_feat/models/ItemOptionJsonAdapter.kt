/*
 * Converts ItemOption to and from a JSON object with the keys option_id, required, sort_order and
 * title. fromJson walks the object's keys and matches each against options. It reads the value
 * with the adapter for its type and clears one bit of mask0 for each property it reads. When every
 * bit is cleared it calls ItemOption's constructor directly. Otherwise it looks up a reflective
 * constructor, caches it, and uses it so that absent keys take ItemOption's declared defaults;
 * toJson writes all four keys in a fixed order.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItemOptionJsonAdapter(moshi: Moshi) : JsonAdapter<ItemOption>() {

    /**
     * The order here sets what selectName returns: option_id gives 0, required 1, sort_order 2 and
     * title 3, and any other key gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("option_id",
            "required",
            "sort_order",
            "title")

    /**
     * Shared by option_id and sort_order.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "required")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    /**
     * Looked up on first use by fromJson's fallback path and reused after that; Volatile lets a
     * value stored by one thread be seen by other threads.
     */
    @Volatile
    private var constructor: Constructor<ItemOption>? = null

    override fun fromJson(reader: JsonReader): ItemOption {
        var id = 0
        var required = false
        var sortOrder = 0
        var title: String? = null
        // All bits start set, and bit n is cleared once key n is read, so a bit that is still set
        // marks a parameter that needs its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws instead of falling back to the default; only an
                    // absent key gets the default.
                    id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "option_id", reader)
                    mask0 = mask0 and (1 shr 0).inv()
                }
                1 -> {
                    required = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required", "required", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    sortOrder = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder", "sort_order", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()

        // All four bits cleared means every property was read, so no defaults are needed
        return if (mask0 == -16) ItemOption(id, required, sortOrder, title as String) else {
            // Example: if title is missing, mask0 = -1 and not 7 = -8, so bit 3 is still set; the
            // null title is replaced by the constructor's default for that parameter.
            val localConstructor = this.constructor ?: ItemOption::class.java.getDeclaredConstructor(Int::class.java, Boolean::class.java, Int::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
            localConstructor.newInstance(id, required, sortOrder, title, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ItemOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("option_id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("required")
        this.booleanAdapter.toJson(writer, value_.required)
        writer.name("sort_order")
        this.intAdapter.toJson(writer, value_.sortOrder)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 32 is the exact length of GeneratedJsonAdapter(ItemOption).
        return StringBuilder(32).apply { append("GeneratedJsonAdapter(").append("ItemOption").append(')') }.toString()
    }
}
