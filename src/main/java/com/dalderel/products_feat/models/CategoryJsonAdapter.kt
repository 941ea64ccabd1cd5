/*
 * Converts Category objects to and from JSON objects keyed uid, name, section and level, using one
 * string adapter for the three strings and one int adapter for level. Reading requires uid and
 * tracks in a bitmask which of the three defaulted properties appeared. With all three present the
 * primary constructor is used. Otherwise a cached defaults constructor receives the mask, so
 * absent properties take their declared defaults of empty string or zero. A JSON null for any key
 * is rejected with unexpectedNull.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CategoryJsonAdapter internal constructor(moshi: Moshi) :
    JsonAdapter<Category>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val intAdapter: JsonAdapter<Int>
    override fun toString(): String {
        return "GeneratedJsonAdapter(Category)"
    }

    @Volatile
    private var cachedConstructor: Constructor<Category>? = null

    init {
        val options = JsonReader.Options.of("uid", "name", "section", "level")
        this.options = options
        val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "uid")
        this.stringAdapter = stringAdapter
        val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "level")
        this.intAdapter = intAdapter
    }

    override fun fromJson(reader: JsonReader): Category {
        var uid: String? = null
        var name: String?
        var section: String?
        var level: Int
        name = null
        section = null
        // These values are placeholders: a missing key leaves its bit set, and the defaults
        // constructor then substitutes the declared default.
        level = 0
        // Each cleared bit marks a defaulted property that was read from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // uid has no default and so no mask bit; if it is absent, missingProperty is
                    // thrown only after the object closes.
                    uid =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
                }

                1 -> {
                    name =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                    // Bit positions follow parameter positions, so bit 0, for uid, is never
                    // cleared and the full-match value below keeps it set.
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    section = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "section",
                        "section",
                        reader
                    )
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    level =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull("level", "level", reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                -1 -> {
                    // An unknown key is dropped together with its entire value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties present: call the primary constructor directly
        if (mask == 0xfffffff1.toInt()) {
            return Category(
                uid ?: throw missingProperty("uid", "uid", reader),
                name as String,
                section as String,
                level,
            )
        } else {
            // The constructor is cached on first use; its parameters mirror Category's four
            // properties plus the Int mask and the marker, for which null is passed.
            val localConstructor: Constructor<Category> = cachedConstructor
                ?: Category::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.cachedConstructor = it
                }
            val localInstance: Category = localConstructor.newInstance(
                uid ?: throw missingProperty("uid", "uid", reader),
                name, section, level, mask, null
            )
            return localInstance
        }
    }

    override fun toJson(writer: JsonWriter, value_: Category?) {
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("section")
        stringAdapter.toJson(writer, value.section)
        writer.name("level")
        intAdapter.toJson(writer, value.level)
        writer.endObject()
    }
}
