/*
 * Reads and writes a Customer as a JSON object with "firstname" and "lastname" keys, both required
 * non-null strings handled by one shared String adapter. fromJson collects the two values, skips
 * unknown keys and checks for absence only after the object closes, while toJson writes both keys
 * in that order.
 */
package com.dalderel.products_feat.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * A `JsonAdapter` for [Customer] with Moshi.
 */
public class CustomerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Customer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("firstname", "lastname")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  public override fun toString(): String = "GeneratedJsonAdapter(Customer)"

  public override fun fromJson(reader: JsonReader): Customer? {
    var firstName: String? = null
    var lastName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null fails immediately with unexpectedNull; a key that never appears is
      // caught after the loop as a missing property.
      when (reader.selectName(options)) {
        0 -> firstName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("firstName", "firstname", reader)

        1 -> lastName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lastName", "lastname", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both names are checked here, so {"firstname":"A"} throws missingProperty for lastName
    // instead of building a Customer.
    return Customer(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstname",
            reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastname", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Customer?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstname")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastname")
    stringAdapter.toJson(writer, value_.lastName)
    writer.endObject()
  }
}
