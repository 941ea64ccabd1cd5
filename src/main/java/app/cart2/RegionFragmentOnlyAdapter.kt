/*
 * Reads a RegionFragmentOnly from the current JSON object through a companion function, matching
 * id, code and name by key in any order.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

public sealed class RegionFragmentOnlyAdapter : Adapter<RegionFragmentOnly> {
  public companion object {
    val RESPONSE_NAMES: List<String> = listOf("id", "code", "name")

    public fun readRegionFragmentOnly(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RegionFragmentOnly {
      // These locals are nullable only so the code can tell whether each key has been seen.
      var _id: Int? = null
      var _code: String? = null
      var _name: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required: if id, code or name never appears, its local stays null and
      // !! throws NullPointerException instead of building a partial object.
      return RegionFragmentOnly(
        id = _id!!,
        code = _code!!,
        name = _name!!
      )
    }
  }
}
