/*
 * Converts AddressArea to and from JSON with Moshi. fromJson collects the three fields in any
 * order and then builds the object, and toJson writes them back in a fixed order.
 */
package app.store.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Reads and writes AddressArea (an address's region, city or district in the saved current user) under its property names. */
class AddressAreaJsonAdapter(moshi: Moshi) : JsonAdapter<AddressArea>() {
    /**
     * Option order sets what selectName returns: 0 for id, 1 for code, 2 for name, and -1 for any
     * other key.
     */
    private val options = JsonReader.Options.of("id", "code", "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java)
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    override fun fromJson(reader: JsonReader): AddressArea {
        var id: Int? = null
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned, so an unknown
                    // key such as extra is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = intAdapter.fromJson(reader)
                1 -> code = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null, and the JsonDataException from
        // missingProperty is thrown. If a key repeats, its last value wins.
        return AddressArea(
            id ?: throw Util.missingProperty("id", "id", reader),
            code ?: throw Util.missingProperty("code", "code", reader),
            name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressArea?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
