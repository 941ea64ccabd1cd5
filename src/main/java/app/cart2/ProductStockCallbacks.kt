/*
 * Converts a bundle option entry, a uid plus a list of nullable values each handled by
 * UidAdapter2, between JSON and BundleOptionEntry.
 */
package app.cart2
import app.graphql.Adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductStockCallbacks : Adapter<BundleOptionEntry> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BundleOptionEntry,
    ) {
        writer.name("uid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uid)
        writer.name("values")
        // Writing passes the value list through Adapters.a, while reading below uses the library
        // list adapter directly.
        Adapters
            .a(UidAdapter2.obj(false).nullable())
            .toJson(writer, customScalarAdapters, value.values)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BundleOptionEntry {
        var uid: String? = null
        var values: List<UidValue?>? = null
        while (true) {
            // uid and values are both required, so a missing one makes its !! throw; the decoded
            // values list is copied into a new ArrayList.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> uid = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> values =
                    UidAdapter2.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                else -> return BundleOptionEntry(
                    uid!!,
                    ArrayList(values!!)
                )
            }
        }
    }

    /**
     * Index 0 is uid and index 1 is values, matching the branches above.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("uid", "values")
}
