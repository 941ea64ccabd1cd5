package app.cart2

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

object DoubleValueAdapter9 : Adapter<TotalTax> {
    val RESPONSE_NAMES = listOf("value")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TotalTax) {
        writer.name("value")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TotalTax {
        var value:Double? = null
        // Any index other than 0 ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // "value" is required: if it is absent, value stays null and !! throws instead of
        // defaulting to 0.0.
        return TotalTax(value!!)
    }
}
