/*
 * Converts MediaGallery to and from a JSON object with the single key url. fromJson skips any
 * other key and clears bit 0 of mask0 when url is read. If url was read, it builds the object
 * directly. If url is absent, it goes through a cached reflective constructor that applies
 * MediaGallery's default.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaGalleryJsonAdapter(moshi: Moshi) : JsonAdapter<MediaGallery>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "url")

    @Volatile
    private var constructor: Constructor<MediaGallery>? = null

    override fun fromJson(reader: JsonReader): MediaGallery {
        var url: String? = null
        // -1 has every bit set, and reading url leaves it at -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A url of JSON null throws instead of taking the default.
                    url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and (1 shr 0).inv()
                }
            }
        }
        reader.endObject()

        // The bit cleared means the property was read, so no default is needed
        return if (mask0 == -2) MediaGallery(url as String) else {
            // Reached only when url was absent, so mask0 is still -1 and url is null here.
            val localConstructor = this.constructor ?: MediaGallery::class.java.getDeclaredConstructor(String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
            localConstructor.newInstance(url, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MediaGallery?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is the length of GeneratedJsonAdapter(MediaGallery).
        return StringBuilder(34).apply { append("GeneratedJsonAdapter(").append("MediaGallery").append(')') }.toString()
    }
}
