/*
 * Converts ConfigurableAttributeOptionJSON objects to and from JSON objects keyed uid, label, code
 * and value_index. Reading collects each value into a nullable local, rejecting JSON nulls, and
 * records in a one-bit mask whether uid, the only defaulted property, appeared. After the object
 * closes, label, code and value_index must all be present or missingProperty is thrown. The
 * primary constructor is used when uid was read; otherwise a cached defaults constructor fills uid
 * with its empty-string default. Writing emits all four keys in order.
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

class ConfigurableAttributeOptionJSONJsonAdapter internal constructor(moshi: Moshi) :
    JsonAdapter<ConfigurableAttributeOptionJSON>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val intAdapter: JsonAdapter<Int>
    override fun toString(): String {
        return "GeneratedJsonAdapter(ConfigurableAttributeOptionJSON)"
    }

    @Volatile
    private var cachedConstructor: Constructor<ConfigurableAttributeOptionJSON>? = null

    init {
        val options = JsonReader.Options.of("uid", "label", "code", "value_index")
        this.options = options
        val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "uid")
        this.stringAdapter = stringAdapter
        // A primitive Int adapter, so valueIndex is never boxed as a nullable value inside the
        // adapter itself.
        val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.javaPrimitiveType!!, emptySet(),
            "valueIndex"
        )
        this.intAdapter = intAdapter
    }

    override fun fromJson(reader: JsonReader): ConfigurableAttributeOptionJSON {
        reader.beginObject()
        // Only uid has a default; its bit is cleared once it is read
        var mask = -1
        var uid: String? = null
        var label: String? = null
        var code: String? = null
        var valueIndex: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uid =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
                    // Plain assignment gives the same result as masking because bit 0 is the only
                    // bit this adapter ever clears; a repeated uid key simply assigns again.
                    mask = 0xfffffffe.toInt()
                }

                // label, code and valueIndex touch no bit, since they have no default; their
                // presence is checked by the null tests after the loop.
                1 -> label = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("label", "label", reader)

                2 -> code =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code", reader)

                3 -> valueIndex = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("valueIndex", "value_index", reader)

                -1 -> {
                    // An unknown key is skipped along with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The cast holds because the mask equals this value only after a non-null uid was read.
        if (mask == 0xfffffffe.toInt()) {
            return ConfigurableAttributeOptionJSON(
                uid as String,
                label ?: throw missingProperty("label", "label", reader),
                code ?: throw missingProperty("code", "code", reader),
                valueIndex ?: throw missingProperty(
                    "valueIndex",
                    "value_index",
                    reader
                ),
            )
        } else {
            // Example: an object with label "Red", code "red" and value_index 3 leaves mask at -1,
            // so this constructor runs with uid null, and set bit 0 makes it use "".
            val localConstructor: Constructor<ConfigurableAttributeOptionJSON> =
                cachedConstructor
                    ?: ConfigurableAttributeOptionJSON::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.cachedConstructor = it
                    }
            // Required values are checked before the reflective call, so a missing label, code or
            // value_index fails with missingProperty in this branch too.
            val localInstance: ConfigurableAttributeOptionJSON = localConstructor.newInstance(
                uid, label ?: throw missingProperty("label", "label", reader),
                code ?: throw missingProperty("code", "code", reader),
                valueIndex ?: throw missingProperty(
                    "valueIndex",
                    "value_index",
                    reader
                ),
                mask, null
            )
            return localInstance
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConfigurableAttributeOptionJSON?) {
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Keys are written in the same order as the reading options.
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("value_index")
        intAdapter.toJson(writer, value.valueIndex)
        writer.endObject()
    }
}
