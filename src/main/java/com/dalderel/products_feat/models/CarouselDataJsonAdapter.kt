/*
 * Reads and writes CarouselData as a JSON object holding a single carousel key, and hands the
 * nested value to the Moshi adapter for HomeCarousel. The only parameter has a default. fromJson
 * therefore uses the plain constructor when the key is present and the reflectively found defaults
 * constructor when it is absent.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class CarouselDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CarouselData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("carousel")

    private val carouselAdapter: JsonAdapter<HomeCarousel> = moshi.adapter(HomeCarousel::class.java,
        emptySet(), "carousel")

    @Volatile
    private var cachedConstructor: Constructor<CarouselData>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CarouselData").append(')')
    }

    override fun fromJson(reader: JsonReader): CarouselData {
        var nameProperty: HomeCarousel? = null
        // Set to -2 once the only defaulted parameter was read from JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Set before the read; if the value is null, the throw below ends parsing, so
                    // the mask only matters once a value was accepted.
                    mask0 = -2
                    nameProperty = carouselAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "carousel",
                            "carousel",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared by reading carousel. An empty object {} leaves mask0 at -1
        // and takes the reflective branch, where the default HomeCarousel() is used.
        if (mask0 == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            return CarouselData(
                nameProperty as HomeCarousel
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.cachedConstructor ?: CarouselData::class.java.getDeclaredConstructor(
                HomeCarousel::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.cachedConstructor = it }
            // nameProperty is null here, and the set bit tells the constructor to use the default;
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                nameProperty,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CarouselData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carousel")
        carouselAdapter.toJson(writer, value_.carousel)
        writer.endObject()
    }
}
