/*
 * Reads and writes StoreConfigData2, whose optional storeConfig object is parsed by
 * FirstOrderIncentiveAdapter. That adapter in turn passes first_order_incentive to
 * IncentivePointsAdapter.
 */
package app.graphql.adapters

import app.graphql.FirstOrderIncentiveData
import app.graphql.StoreConfigData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StoreConfigAdapter2 : Adapter<StoreConfigData2> {
  val responseKeys: List<String> = listOf("storeConfig")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreConfigData2 {
    var storeConfig: FirstOrderIncentiveData? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        // Each nesting level is nullable, so null may appear at storeConfig or at
        // first_order_incentive. Inside an incentive object that is present, incentive_points and
        // is_enabled are still required.
        0 -> storeConfig = FirstOrderIncentiveAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return StoreConfigData2(
      storeConfig = storeConfig
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StoreConfigData2
  ) {
    writer.name("storeConfig")
    // The storeConfig key is always written, with null when storeConfig is null.
    FirstOrderIncentiveAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
        value.storeConfig)
  }
}
