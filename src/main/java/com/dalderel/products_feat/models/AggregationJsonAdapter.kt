/*
 * Converts Aggregation to and from JSON with Moshi. fromJson reads keys one by one, keeps each
 * recognised value and clears that field's bit in a mask. When the object ends, the mask picks the
 * plain constructor if all four keys appeared. Otherwise it picks the cached reflective defaults
 * constructor, which fills each absent field with its declared default. toJson always writes all
 * four keys in a fixed order through the same delegate adapters.
 */
package com.dalderel.products_feat.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class AggregationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Aggregation>() {
    /**
     * The key order sets the indexes selectName returns (0 attribute_code, 1 label, 2 count, 3
     * options), and the when branches and mask bits follow that order.
     */
    private val options: Options = Options.of("attribute_code", "label", "count", "options")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "attributeCode")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "count")

    private val listOfOptionAdapter: JsonAdapter<List<Option>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java), emptySet(), "options")

    override fun toString(): String = "GeneratedJsonAdapter(Aggregation)"

    override fun fromJson(reader: JsonReader): Aggregation {
        reader.beginObject()
        var attributeCode: String? = null
        var label: String? = null
        // count starts at 0L rather than null because the defaults constructor takes a primitive
        // long, which reflection cannot fill with null; the mask, not this value, decides whether
        // the default applies.
        var count: Long? = 0L
        var options: List<Option>? = null
        // All bits set means no field has been read yet; each key read clears its own bit, and a
        // repeated key just overwrites the earlier value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws Moshi's unexpected-null error; only an absent
                    // key falls back to the default.
                    attributeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attributeCode",
                        "attribute_code",
                        reader
                    )
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    label =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    count =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    options =
                        listOfOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "options_",
                            "options",
                            reader
                        )
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 are all cleared, so every key was present.
        if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Aggregation(
                attributeCode = attributeCode as String,
                label = label as String,
                count = count as Long,
                options = options as List<Option>
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("DEPRECATION")
        val localConstructor: Constructor<Aggregation> = this.cachedConstructor ?: Aggregation::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Long::class.javaPrimitiveType,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.cachedConstructor = it }
        // The mask tells the synthetic constructor which arguments to replace. For example, if
        // only label was read, the mask is 0xfffffffd, so attributeCode, count and options become
        // "", 0L and an empty list. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            attributeCode,
            label,
            count,
            options,
            mask,
            null
        )
    }

    /**
     * Volatile makes a constructor found on one thread visible to the others; concurrent first
     * calls may each look it up, and the last write is kept.
     */
    @Volatile
    private var cachedConstructor: Constructor<Aggregation>? = null

    override fun toJson(writer: JsonWriter, value: Aggregation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attribute_code")
        stringAdapter.toJson(writer, value.attributeCode)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("count")
        longAdapter.toJson(writer, value.count)
        writer.name("options")
        listOfOptionAdapter.toJson(writer, value.options)
        writer.endObject()
    }
}
