package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

public object RegionAdapter2 : a_2<Region> {
  /**
   * Order matters: index 0, 1 and 2 in x select region, region_code and region_id.
   */
  private val RESPONSE_NAMES: List<String> = kotlin.collections.listOf("region", "region_code",
      "region_id")

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    `value`: Region,
  ) {
    writer.name("region") 
    c_2.f.F(writer, customScalarAdapters, value.region)
    writer.name("region_code") 
    c_2.f.F(writer, customScalarAdapters, value.regionCode)
    writer.name("region_id") 
    c_2.h.F(writer, customScalarAdapters, value.regionId)
  }

  override fun x(reader: d_2, customScalarAdapters: k_2): Region {
    var _region: String? = null
    var _regionCode: String? = null
    var _regionId: Int? = null

    while(true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> _region = c_2.f.x(reader, customScalarAdapters)
        1 -> _regionCode = c_2.f.x(reader, customScalarAdapters)
        2 -> _regionId = c_2.h.x(reader, customScalarAdapters)
        else -> break
      }
    }

    // Any field not seen stays null. A later duplicate overwrites the earlier value.
    return Region(
      region = _region,
      regionCode = _regionCode,
      regionId = _regionId
    )
  }
}
