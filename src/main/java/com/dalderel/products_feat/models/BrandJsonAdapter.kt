/*
 * Converts Brand to and from JSON with Moshi. id and name go through a non-null String adapter,
 * which rejects JSON null, while image_url and url_key go through a nullable one. Each key read
 * clears its bit in a mask. All four keys present leads to a direct constructor call; otherwise
 * the cached reflective defaults constructor fills the gaps. toJson writes every key, including
 * nulls for the optional fields, in a fixed order.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class BrandJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Brand>() {
    private val options: Options = Options.of("id", "name", "image_url", "url_key")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Same String type as stringAdapter but allowed to return null, so image_url and url_key may
     * be JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun toString(): String = "GeneratedJsonAdapter(Brand)"

    override fun fromJson(reader: JsonReader): Brand {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var urlKey: String? = null
        // Bits 0 to 3 track id, name, image_url and url_key in that order; each starts as
        // "missing".
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null id throws; only a missing id becomes "0" through the defaults
                    // constructor.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    // An explicit null is accepted and still clears the bit; since the default is
                    // also null, absent and null give the same result.
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    urlKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is reached only when all four keys were read.
        if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Brand(
                id = id as String,
                name = name as String,
                imageUrl = imageUrl,
                urlKey = urlKey
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("DEPRECATION")
        val localConstructor: Constructor<Brand> = this.cachedConstructor ?: Brand::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.cachedConstructor = it }
        // For {"name":"X"}, the mask is 0xfffffffd, so id becomes "0" and both optional fields
        // become null. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            name,
            imageUrl,
            urlKey,
            mask,
            null
        )
    }

    @Volatile
    private var cachedConstructor: Constructor<Brand>? = null

    /**
     * Both optional fields are always written, as JSON null when they are unset.
     */
    override fun toJson(writer: JsonWriter, value: Brand?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("url_key")
        nullableStringAdapter.toJson(writer, value.urlKey)
        writer.endObject()
    }
}
