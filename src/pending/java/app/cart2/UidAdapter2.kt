package app.cart2

import app.net.util.Adapter
import app.net.util.Adapters
import app.net.util.CustomScalarAdapters
import app.net.util.FieldNames
import app.net.util.JsonReader
import app.net.util.JsonWriter

/**
 * Reads and writes a single required "uid" string.
 */
object UidAdapter2: Adapter<UidValue> {
  val RESPONSE_NAMES = FieldNames.of("uid")

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UidValue
  ) {
    writer.name("uid")
    Adapters.string.write(writer, customScalarAdapters, value.uid)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UidValue {
    var uid: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> uid = Adapters.string.read(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the object has no "uid" key, this throws NullPointerException and no UidValue is built.
    return UidValue(uid!!)
  }
}
