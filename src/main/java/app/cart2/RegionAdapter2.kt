/*
 * Converts a Region to and from JSON with three nullable fields: region and region_code as strings
 * and region_id as an int. toJson writes them in that fixed order, while fromJson accepts them in
 * any order because selectName matches each key by name.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RegionAdapter2 : Adapter<Region> {
  /**
   * Each key's position here is the branch number in fromJson, so reordering this list means
   * reordering the when branches to match.
   */
  private val RESPONSE_NAMES: List<String> = kotlin.collections.listOf("region", "region_code",
      "region_id")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Region,
  ) {
    writer.name("region") 
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.region)
    writer.name("region_code") 
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.regionCode)
    writer.name("region_id") 
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.regionId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Region {
    // Each field starts as null, so a missing key and an explicit JSON null produce the same
    // Region.
    var _region: String? = null
    var _regionCode: String? = null
    var _regionId: Int? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _region = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _regionCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // If a key appears twice in the input, the later value overwrites the earlier one.
        2 -> _regionId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Region(
      region = _region,
      regionCode = _regionCode,
      regionId = _regionId
    )
  }
}
