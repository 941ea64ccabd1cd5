/*
 * Converts between JSON objects and ConfigurableProductOptionsJSON, mapping uid, label,
 * attribute_code, attribute_uid, position and values onto id, label, code, attributeUid, sortOrder
 * and value. fromJson accepts the keys in any order and records which ones arrived in a bitmask.
 * When all six were seen it calls the primary constructor; otherwise it calls a defaults
 * constructor found by reflection. toJson writes all six keys in a fixed order through the same
 * delegate adapters.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConfigurableProductOptionsJSONJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfigurableProductOptionsJSON>() {
    /**
     * selectName returns the index in this list, so the numbered branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
        "label",
        "attribute_code",
        "attribute_uid",
        "position",
        "values",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "sortOrder")

    private val valuesAdapter: JsonAdapter<List<ConfigurableProductOptionsValuesJSON>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ConfigurableProductOptionsValuesJSON::class.java,
        ),
        emptySet(),
        "value",
    )

    /**
     * Filled on the first partial object and reused after that; volatile so other threads see the
     * stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<ConfigurableProductOptionsJSON>? = null

    override fun fromJson(reader: JsonReader): ConfigurableProductOptionsJSON {
        reader.beginObject()
        // Each property's bit is cleared once it has been read; a set bit means "use the default".
        var mask = -1

        var id: String? = null
        var label: String? = null
        var code: String? = null
        var attributeUid: String? = null
        // Starts at 0, not null, because the reflective call passes it to a primitive int
        // parameter, which cannot take null.
        var sortOrder: Int? = 0
        var values: List<ConfigurableProductOptionsValuesJSON>? = null

        while (reader.hasNext()) {
            // A repeated key is read again and the last value wins; an explicit JSON null for any
            // known key throws.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "uid", reader)
                    // 0x1.inv() has every bit but bit 0 set, so this clears only the uid bit; the
                    // later keys clear 0x2 through 0x20 the same way.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "attribute_code", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    attributeUid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("attributeUid", "attribute_uid", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    sortOrder = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sortOrder", "position", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    values = valuesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "values", reader)
                    mask = mask and 0x20.inv()
                }
            }
        }

        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, meaning every key arrived. Example: a
        // payload without position leaves 0xffffffd0, so the reflective path runs with bit 0x10
        // still set.
        if (mask == 0xffffffc0.toInt()) {
            return ConfigurableProductOptionsJSON(
                id = id as String,
                label = label as String,
                code = code as String,
                attributeUid = attributeUid as String,
                sortOrder = sortOrder as Int,
                value = values as List<ConfigurableProductOptionsValuesJSON>,
            )
        }

        // The Kotlin defaults constructor takes the six properties, then the int mask that selects
        // which of them to replace with declared defaults, then a marker passed as null.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = (
            constructorRef ?: ConfigurableProductOptionsJSON::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            )
        // Any String still null here comes from an absent key whose bit remains set in mask.
        return localConstructor.newInstance(
            id,
            label,
            code,
            attributeUid,
            sortOrder,
            values,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfigurableProductOptionsJSON?) {
        // nullSafe() wraps this adapter so that a null model is written as JSON null instead of
        // throwing.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.id)

        writer.name("label")
        stringAdapter.toJson(writer, value.label)

        writer.name("attribute_code")
        stringAdapter.toJson(writer, value.code)

        writer.name("attribute_uid")
        stringAdapter.toJson(writer, value.attributeUid)

        writer.name("position")
        intAdapter.toJson(writer, value.sortOrder)

        writer.name("values")
        valuesAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ConfigurableProductOptionsJSON").append(')')
    }
}
