/*
 * Converts a BundleOption2 to and from a JSON object with a required uid string and a required
 * values list. Each list element is read by UidObjectAdapter and may be null.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.util.ArrayUtils

object OptionAdapter : Adapter<BundleOption2> {
  val RESPONSE_NAMES = ArrayUtils.asList(
    "uid",
    "values")

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BundleOption2) {
    writer.name("uid")
    Adapters.string.write(writer, customScalarAdapters, value.uid)
    writer.name("values")
    Adapters.list(Adapters.nullable(Adapters.obj(UidObjectAdapter))).write(writer, customScalarAdapters, value.values)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BundleOption2 {
    var uid: String? = null
    var values: List<UidObject?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> uid = Adapters.string.read(reader, customScalarAdapters)
        1 -> values = Adapters.list(Adapters.nullable(Adapters.obj(UidObjectAdapter))).read(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are asserted with !!, so a missing uid or values throws NullPointerException.
    // The parsed list is copied into a new ArrayList, so BundleOption2 receives that copy rather
    // than the list the adapter returned.
    return BundleOption2(
      uid!!,
      ArrayList(values!!)
    )
  }
}
