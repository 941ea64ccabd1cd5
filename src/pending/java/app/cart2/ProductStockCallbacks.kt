package app.cart2

import Z3.Adapter
import Z3.Adapters
import Z3.CustomScalarAdapters
import d4.JsonReader
import d4.JsonWriter

/**
 * Maps an object with uid and values to BundleOptionEntry. Both keys are required, but entries
 * inside values may be null.
 */
object ProductStockCallbacks : Adapter<BundleOptionEntry> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BundleOptionEntry,
    ) {
        writer.name("uid")
        Adapters.a.toJson(writer, customScalarAdapters, value.uid)
        writer.name("values")
        Adapters
            .a(Adapters.b(Adapters.c(UidAdapter2, false)))
            .toJson(writer, customScalarAdapters, value.values)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BundleOptionEntry {
        var uid: String? = null
        var values: List<UidValue2?>? = null
        while (true) {
            // Reading ends at the first name outside uid and values. If either key was not seen by
            // then, the !! throws NullPointerException.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> uid = Adapters.a.fromJson(reader, customScalarAdapters)
                1 -> values =
                    Adapters.a(Adapters.b(Adapters.c(UidAdapter2, false))).fromJson(reader, customScalarAdapters)
                else -> return BundleOptionEntry(
                    uid = uid!!,
                    values = values!!
                )
            }
        }
    }

    val RESPONSE_NAMES: List<String> =
        listOf("uid", "values")
}
