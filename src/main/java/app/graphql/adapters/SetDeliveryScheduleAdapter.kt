/*
 * Maps the setDeliveryScheduleOnCart mutation result to SetDeliveryScheduleData, with
 * CartFieldAdapter handling the nested object. Unlike the other fields here, this one is required
 * and is not wrapped in nullable().
 */
package app.graphql.adapters

import app.graphql.SetDeliveryScheduleData
import app.graphql.SetDeliveryScheduleOnCart
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object SetDeliveryScheduleAdapter: Adapter<SetDeliveryScheduleData> {
  val RESPONSE_NAMES = listOf("setDeliveryScheduleOnCart")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): SetDeliveryScheduleData {
    var setDeliveryScheduleOnCart: SetDeliveryScheduleOnCart? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // Unlike the neighbouring adapters, there is no outer IntAdapter wrapper here, and F matches
        // that.
        0 -> setDeliveryScheduleOnCart = CartFieldAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! throws a NullPointerException if setDeliveryScheduleOnCart never appeared, so the
    // response must carry it.
    return SetDeliveryScheduleData(
      setDeliveryScheduleOnCart = setDeliveryScheduleOnCart!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetDeliveryScheduleData
  ) {
    writer.name("setDeliveryScheduleOnCart")
    // There is no nullable() wrapper, so CartFieldAdapter always writes the value as an object.
    CartFieldAdapter.obj(false).toJson(
      writer,
      customScalarAdapters,
      value.setDeliveryScheduleOnCart
    )
  }
}
