/*
 * Converts Query to and from a JSON object with query, operationName and variables fields.
 * fromJson reads names in any order, uses the options table to send each value to its local
 * variable and skips unknown names. It builds the Query only after endObject. toJson writes all
 * three fields in a fixed order.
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
class QueryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Query>() {

    private val options: JsonReader.Options = JsonReader.Options.of("query", "operationName", "variables")

    /**
     * One String adapter reads both required fields, and the checks below turn a JSON null from it
     * into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "query")

    /**
     * Typed String? so an explicit null for variables is accepted and kept as null.
     */
    private val variablesAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "variables")

    override fun fromJson(reader: JsonReader): Query {
        reader.beginObject()
        var query: String? = null
        var operationName: String? = null
        var variables: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }

                0 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
              reader
            )

                1 -> operationName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operationName",
              "operationName", reader
            )

                2 -> variables = variablesAdapter.fromJson(reader)
            }
        }
        reader.endObject();

        // Required keys missing from the input throw missingProperty, while an absent variables
        // stays null; for example {"query":"q"} fails on operationName.
        return Query(query= query ?: throw Util.missingProperty("query", "query", reader), operationName=
          operationName ?: throw Util.missingProperty("operationName", "operationName", reader), variables=
          variables)
    }

    override fun toJson(writer: JsonWriter, value: Query?) {
          if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
        
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        writer.name("operationName")
        stringAdapter.toJson(writer, value.operationName)
        writer.name("variables")
        // The variables name is written even when its value is null, so the writer's null setting
        // decides what is emitted.
        variablesAdapter.toJson(writer, value.variables)
        writer.endObject()
    }

    override fun toString(): String {
      return "GeneratedJsonAdapter(Query)"
    }

}
