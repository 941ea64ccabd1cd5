package app.cart2

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

object NullableDoubleValueAdapter : Adapter<OnBundleProductData> {
    val RESPONSE_NAMES = listOf("value")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnBundleProductData) {
        writer.name("value")
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBundleProductData {
        var value:Double? = null
        // A missing or explicit null "value" both leave value null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Never fails on absent input; an empty object yields OnBundleProductData(null).
        return OnBundleProductData(value)
    }
}
