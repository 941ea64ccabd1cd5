/*
 * Converts the updateCartGreenOption response to and from UpdateCartGreenOptionData, handing the
 * nested object to GreenOptionAdapter. Here the nested object is required, not nullable.
 */
package app.graphql.adapters

import app.graphql.UpdateCartGreenOption
import app.graphql.UpdateCartGreenOptionData
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UpdateCartGreenOptionAdapter : Adapter<UpdateCartGreenOptionData> {
  val RESPONSE_NAMES = listOf("updateCartGreenOption")
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateCartGreenOptionData,
  ) {
    writer.name("updateCartGreenOption")
    // There is no nullable wrapper, so value.updateCartGreenOption must be non-null when written.
    obj(GreenOptionAdapter).write(writer, customScalarAdapters, value.updateCartGreenOption)
  }

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UpdateCartGreenOptionData {
    var updateCartGreenOption: UpdateCartGreenOption? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> updateCartGreenOption = obj(GreenOptionAdapter).read(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing updateCartGreenOption key throws at the !!, and an object present without
    // green_option throws inside GreenOptionAdapter.
    return UpdateCartGreenOptionData(
        updateCartGreenOption = updateCartGreenOption!!
    )
  }
}
