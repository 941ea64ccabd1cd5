/*
 * Converts the top-level updateFcmToken boolean into UpdateFcmTokenData and back. The field is
 * required.
 */
package app.graphql.adapters

import app.graphql.UpdateFcmTokenData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdateFcmTokenAdapter : Adapter<UpdateFcmTokenData> {
  val responseKeys: List<String> = listOf("updateFcmToken")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateFcmTokenData {
    var updateFcmToken: Boolean? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        // BooleanAdapter reads a JSON true or false, and the loop ends once selectName returns
        // anything but 0.
        0 -> updateFcmToken = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The value is passed positionally, and an absent updateFcmToken key throws
    // NullPointerException at !!.
    return UpdateFcmTokenData(
      updateFcmToken!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateFcmTokenData
  ) {
    writer.name("updateFcmToken")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.updateFcmToken)
  }
}
