package app.cart2

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

/**
 * The JSON key value maps to property v of JobKey. A missing key leaves v null rather than
 * failing.
 */
object NumericValueAdapter : Adapter<JobKey> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobKey {
        var value: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = Adapters.g.fromJson(reader, customScalarAdapters)
                else -> return JobKey(
                    v = value
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: JobKey,
    ) {
        // Written under value, not v, so the output reads back through RESPONSE_NAMES.
        writer.name("value")
        Adapters.g.toJson(writer, customScalarAdapters, value.v)
    }

    val RESPONSE_NAMES: List<String> =
        listOf("value")
}
