/*
 * Reads and writes ProductDetailsVariables as a JSON object with one urlKey field, using one Moshi
 * String adapter for the value. fromJson matches each name against the options table, skips
 * unknown names with their values, and falls back to an empty urlKey when the key is absent.
 * toJson always writes the urlKey field.
 */
package com.dalderel.products_feat.requestbuilder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated json adapter
 */
class ProductDetailsVariablesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetailsVariables>() {

    private val options: JsonReader.Options = JsonReader.Options.of("urlKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "urlKey")

    override fun fromJson(reader: JsonReader): ProductDetailsVariables {
        reader.beginObject()
        var urlKey: String? = null
        while (reader.hasNext()) {
            // selectName gives the option's index, which here can only be 0 for urlKey, or -1 for
            // any other name.
            when (reader.selectName(options)) {
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }

                // An explicit JSON null for urlKey throws here instead of taking the empty
                // default.
                0 -> urlKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlKey", "urlKey",
              reader
            )

            }
        }
        reader.endObject();

        // An absent key gives "", so {"other":1} yields urlKey "".
        return ProductDetailsVariables(urlKey= urlKey ?: "")
    }

    override fun toJson(writer: JsonWriter, value: ProductDetailsVariables?) {
          if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
        
        writer.beginObject()
        writer.name("urlKey")
        stringAdapter.toJson(writer, value.urlKey)
        writer.endObject()
    }

    override fun toString(): String {
      return "GeneratedJsonAdapter(ProductDetailsVariables)"
    }

}
