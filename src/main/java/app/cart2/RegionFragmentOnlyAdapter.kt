package app.cart2

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import com.apollographql.apollo3.api.json.JsonReader as d_2

public sealed class RegionFragmentOnlyAdapter : a_2<RegionFragmentOnly> {
  public companion object {
    val RESPONSE_NAMES: List<String> = listOf("id", "code", "name")

    public fun readRegionFragmentOnly(reader: d_2, customScalarAdapters: k_2):
        RegionFragmentOnly {
      var _id: Int? = null
      var _code: String? = null
      var _name: String? = null

      while(true) {
        // Index follows RESPONSE_NAMES: 0 is id, 1 is code and 2 is name. Any other index ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id, code or name throws NullPointerException here.
      return RegionFragmentOnly(
        id = _id!!,
        code = _code!!,
        name = _name!!
      )
    }
  }
}
