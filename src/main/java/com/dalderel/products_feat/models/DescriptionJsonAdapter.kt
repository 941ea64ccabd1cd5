/*
 * Maps Description to and from a JSON object holding one html string. The html key is the only
 * property and uses bit 0 of mask0, so a successful read sets the mask to -2 and the plain
 * constructor is used. An absent key leaves the mask at -1. The reflective defaults constructor,
 * looked up once and kept in constructorRef, then fills in the declared default. A null html value
 * throws.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DescriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Description>() {

    private val options: JsonReader.Options = JsonReader.Options.of("html")

    private val htmlAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "html"
    )

    @Volatile
    private var constructorRef: Constructor<Description>? = null

    override fun fromJson(reader: JsonReader): Description {
        reader.beginObject()

        var html: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    html = htmlAdapter.fromJson(reader)
                        ?: throw Util.missingProperty("html", "html", reader)
                    mask0 = -2
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        if (mask0 == -2) {
            return Description(html!!)
        }

        // Missing html falls back to the default via the synthetic constructor
        val localConstructor = constructorRef
            ?: Description::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // html is null here and mask0 is -1; the set bit makes the constructor use the declared
        // default in its place.
        return localConstructor.newInstance(html, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Description?) {
        // Writing a null Description throws; wrap this adapter with nullSafe() to allow nullable
        // values.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("html")
        htmlAdapter.toJson(writer, value.html)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Description)"
}
