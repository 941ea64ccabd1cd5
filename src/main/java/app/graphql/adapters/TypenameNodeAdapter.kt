/*
 * Reads an AvailableDistrict by collecting __typename, rewinding to the start of the object and
 * letting FragmentAdapter.fromJson parse it into districtFragment. toJson writes __typename and
 * then the FragmentAdapter fields into one object.
 */
package app.graphql.adapters

import app.cart2.FragmentAdapter
import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.AvailableDistrict
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypenameNodeAdapter : Adapter<AvailableDistrict> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AvailableDistrict {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without this rewind, FragmentAdapter would begin after fields the loop already consumed; the
    // reader must support rewinding.
    reader.rewind()
    val districtFragment = FragmentAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes typename!! throw a NullPointerException.
    return AvailableDistrict(
      __typename = typename!!,
      districtFragment = districtFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AvailableDistrict
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    FragmentAdapter.RESPONSE_NAMES.let { FragmentAdapter.toJson(writer, customScalarAdapters,
        value.districtFragment) }
  }
}
