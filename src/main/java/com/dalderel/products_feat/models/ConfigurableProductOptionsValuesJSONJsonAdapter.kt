/*
 * Converts between JSON and ConfigurableProductOptionsValuesJSON, where label and uid are required
 * and swatch_data is optional. fromJson records in mask only whether swatch_data appeared. If it
 * did, fromJson uses the primary constructor; if not, it uses a cached reflective defaults
 * constructor. As a result, an absent key gets the class default while an explicit null stays
 * null. toJson always writes all three keys.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigurableProductOptionsValuesJSONJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfigurableProductOptionsValuesJSON>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "swatch_data", "uid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    private val valueStringAdapter: JsonAdapter<ValueString> = moshi.adapter(ValueString::class.java, emptySet(), "swatchData")

    @Volatile
    private var constructorRef: Constructor<ConfigurableProductOptionsValuesJSON>? = null

    override fun fromJson(reader: JsonReader): ConfigurableProductOptionsValuesJSON {
        reader.beginObject()
        var label: String? = null
        var swatchData: ValueString? = null
        var id: String? = null
        // -1 means swatch_data has not been seen; -3 is -1 with bit 0x2 cleared, the bit the
        // defaults constructor reads for the second parameter.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "label", reader)
                1 -> {
                    // There is no null check here: a JSON null for swatch_data is kept as null,
                    // unlike label and uid, which throw.
                    swatchData = valueStringAdapter.fromJson(reader)
                    mask = -3
                }
                2 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "uid", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after the whole object is read, so a missing label or uid
        // throws Util.missingProperty, which reports both the property and the JSON name.
        if (mask == -3) {
            return ConfigurableProductOptionsValuesJSON(
                label ?: throw Util.missingProperty("label", "label", reader),
                swatchData,
                id ?: throw Util.missingProperty("id", "uid", reader),
            )
        }
        val localConstructor = (
            constructorRef
                ?: ConfigurableProductOptionsValuesJSON::class.java.getDeclaredConstructor(
                    String::class.java,
                    ValueString::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            )

        // Reached only without swatch_data, so mask is still -1. Because label and id have no
        // defaults, only swatchData is replaced, with its declared ValueString default.
        return localConstructor.newInstance(
            label ?: throw Util.missingProperty("label", "label", reader),
            swatchData,
            id ?: throw Util.missingProperty("id", "uid", reader),
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfigurableProductOptionsValuesJSON?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)

        writer.name("swatch_data")
        valueStringAdapter.toJson(writer, value.swatchData)

        writer.name("uid")
        stringAdapter.toJson(writer, value.id)

        writer.endObject()
    }

    override fun toString(): String = buildString(
        58,
    ) {
        append("GeneratedJsonAdapter(").append("ConfigurableProductOptionsValuesJSON").append(')')
    }
}
