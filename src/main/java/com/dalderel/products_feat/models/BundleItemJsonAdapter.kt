/*
 * Converts between JSON objects keyed uid, position, title and options and BundleItem instances,
 * with uid carrying the id property. fromJson hands each known key to its field adapter and clears
 * one mask bit per key it sees. The mask then picks either the plain constructor or the Kotlin
 * defaults constructor. The defaults constructor is found by reflection once and kept in
 * cachedConstructor.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class BundleItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BundleItem>() {
    /**
     * Key order here fixes the indexes selectName returns (0 uid, 1 position, 2 title, 3 options),
     * so reordering it means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "position", "title", "options")

    /**
     * Shared by uid and title; it yields non-null strings, so a JSON null for either key becomes
     * an error below.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val positionAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

    private val optionsAdapter: JsonAdapter<List<BundleOption>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BundleOption::class.java),
        emptySet(), "options")


    /**
     * Volatile so a constructor stored by one thread is seen by others; two threads racing here
     * may both look it up, which only repeats the reflection.
     */
    @Volatile
    private var cachedConstructor: Constructor<BundleItem>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BundleItem").append(')')
    }

    override fun fromJson(reader: JsonReader): BundleItem {
        var nameProperty: String? = null
        var nullableIntProperty: Int? = null
        var nameProperty1: String? = null
        var nameProperty2: List<BundleOption>? = null
        // Each cleared bit marks a defaulted parameter that was read from JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nameProperty = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "id",
                            "uid",
                            reader,
                        )
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // A JSON null is accepted and still clears bit 1, so the item gets null rather
                    // than the constructor default.
                    nullableIntProperty = positionAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    nameProperty1 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    nameProperty2 = optionsAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 means bits 0 to 3 are all cleared, i.e. all four keys appeared. Example: a body with
        // only uid and title gives -1 and ~1 and ~4 = -6, so the reflective branch runs.
        if (mask0 == -16) {
            // All parameters with defaults are set, invoke the constructor directly
            return BundleItem(
                nameProperty as String,
                nullableIntProperty,
                nameProperty1 as String,
                nameProperty2
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.cachedConstructor ?: BundleItem::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.cachedConstructor = it }
            // Unread parameters are passed as null; the set bits in mask0 make the constructor
            // substitute their defaults, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                nameProperty,
                nullableIntProperty,
                nameProperty1,
                nameProperty2,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BundleItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.id)

        writer.name("position")
        positionAdapter.toJson(writer, value_.position)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("options")
        optionsAdapter.toJson(writer, value_.options)
        writer.endObject()

    }


}
