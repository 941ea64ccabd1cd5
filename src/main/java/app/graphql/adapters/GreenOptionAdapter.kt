/*
 * Converts the object holding a cart's green_option flag, a required boolean, to and from
 * UpdateCartGreenOption.
 */
package app.graphql.adapters

import app.graphql.UpdateCartGreenOption
import app.graphql.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object GreenOptionAdapter : Adapter<UpdateCartGreenOption> {
  val RESPONSE_NAMES = listOf("green_option")
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateCartGreenOption,
  ) {
    writer.name("green_option")
    // The flag goes through the plain boolean adapter with no nullable wrapper.
    boolean.write(writer, customScalarAdapters, value.greenOption)
  }

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UpdateCartGreenOption {
    var greenOption: Boolean? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> greenOption = boolean.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // The flag is passed positionally and forced with !!, so a response without green_option, or
    // with null there, throws NullPointerException.
    return UpdateCartGreenOption(
        greenOption!!
    )
  }
}
