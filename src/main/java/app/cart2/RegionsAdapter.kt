/*
 * Reads an AvailableRegions from a JSON object holding available_regions, a required list of
 * nullable regions that NamedItemAdapter reads one by one. There is no writeTo.
 */
package app.cart2

import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

abstract class RegionsAdapter {
    companion object {
        val RESPONSE_NAMES: List<String> = listOf("available_regions")

        fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableRegions {
            var availableRegions: List<AvailableRegion?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> availableRegions = Adapters.list(Adapters.nullable(Adapters.obj(NamedItemAdapter, true))).read(reader, customScalarAdapters)
                    else -> break
                }
            }

            // availableRegions!! throws when the list is missing. Otherwise the list is copied
            // into a new ArrayList before construction.
            return AvailableRegions(
                ArrayList(availableRegions!!),
            )
        }
    }
}
