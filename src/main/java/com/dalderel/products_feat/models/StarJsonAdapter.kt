/*
 * Reads and writes Star as a JSON object with the integer keys "count" and "stars", using one Int
 * adapter for both. fromJson records each key it finds by clearing a bit in mask0. When either key
 * is missing, it calls the default-argument constructor cached in constructorRef, so the data
 * class supplies zero. toJson writes both keys every time.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class StarJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Star>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "stars")
    private val intAdapter: JsonAdapter<Int>
    @Volatile
    private var constructorRef: Constructor<Star>? = null

    init {
        val type: Type = Int::class.javaPrimitiveType!!
        intAdapter = moshi.adapter(type, emptySet(), "count")
    }

    override fun fromJson(reader: JsonReader): Star {
        var mask0: Int
        // Both values start at 0 only as placeholders; the constructor ignores any argument whose
        // mask bit is still set.
        var count: Int? = 0
        reader.beginObject()
        var stars: Int? = count
        mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    count = intAdapter.fromJson(reader)
                    if (count == null) {
                        // An absent key falls back to 0, but an explicit null is an error.
                        throw Util.unexpectedNull("count", "count", reader)
                    }
                    mask0 = mask0 and -2
                }

                1 -> {
                    stars = intAdapter.fromJson(reader)
                    if (stars == null) {
                        throw Util.unexpectedNull("stars", "stars", reader)
                    }
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // A cleared bit marks a property read from JSON; the rest fall back to constructor defaults
        return if (mask0 == -4) {
            Star(
                count as Int,
                stars as Int
            )
        } else {
            // For example, {"stars": 5} clears only bit 1 and leaves mask0 = -3; bit 0 stays set,
            // so count takes its default of 0 and the result is Star(0, 5).
            val localConstructor: Constructor<Star> = constructorRef ?: Star::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            localConstructor.newInstance(count, stars, mask0, null)
        }
    }

    /**
     * Writes both properties even when they equal their defaults; a null Star throws unless the
     * adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Star?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("stars")
        intAdapter.toJson(writer, value_.stars)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Star)"
}
