package app.graphql.adapters

import app.graphql.FirstOrderIncentive
import app.graphql.FirstOrderIncentiveData
import app.graphql.api.Adapter
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.nullable
import app.graphql.api.obj

/**
 * Sits between StoreConfigAdapter2 and IncentivePointsAdapter. first_order_incentive may be null.
 */
object FirstOrderIncentiveAdapter : Adapter<FirstOrderIncentiveData> {
  val responseKeys: List<String> = listOf("first_order_incentive")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstOrderIncentiveData {
    var firstOrderIncentive: FirstOrderIncentive? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        // A null here is allowed, even though IncentivePointsAdapter requires both of its fields
        // once the object is present.
        0 -> firstOrderIncentive = nullable(obj(IncentivePointsAdapter, false)).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }

    return FirstOrderIncentiveData(
      firstOrderIncentive = firstOrderIncentive
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FirstOrderIncentiveData
  ) {
    writer.name("first_order_incentive")
    nullable(obj(IncentivePointsAdapter, false)).toJson(writer, customScalarAdapters, value.firstOrderIncentive)
  }
}
