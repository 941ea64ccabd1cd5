package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2

public sealed class RegionFragmentOnlyAdapter : a_2<RegionFragmentOnly> {
  public companion object {
    private val RESPONSE_NAMES: List<String> = listOf("id", "code", "name")

    public fun readRegionFragmentOnly(reader: d_2, customScalarAdapters: k_2):
        RegionFragmentOnly {
      var _id: Int? = null
      var _code: String? = null
      var _name: String? = null

      while(true) {
        // Index follows RESPONSE_NAMES: 0 is id, 1 is code and 2 is name. Any other index ends the
        // loop.
        when (reader.L0(RESPONSE_NAMES)) {
          0 -> _id = c_2.b.x(reader, customScalarAdapters)
          1 -> _code = c_2.a.x(reader, customScalarAdapters)
          2 -> _name = c_2.a.x(reader, customScalarAdapters)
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
