package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

public object TypenameAdapter3 : a_2<District> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun F(
    writer: e_2,
    customScalarAdapters: k_2,
    `value`: District,
  ) {
    writer.name("__typename") 
    c_2.a.F(writer, customScalarAdapters, value.typename)
    // Fragment fields go into the same object right after __typename, with no name of their own.
    FragmentAdapter.DistrictFragmentImplAdapter.writeDistrictFragment(writer, customScalarAdapters,
        value.districtFragment)
  }

  override fun x(reader: d_2, customScalarAdapters: k_2): District {
    var _typename: String? = null

    while(true) {
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> _typename = c_2.a.x(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads the same object again from its start
    reader.N0()
    val _districtFragment =
        FragmentAdapter.DistrictFragmentImplAdapter.readDistrictFragment(reader, customScalarAdapters)

    return District(
      typename = _typename!!,
      districtFragment = _districtFragment
    )
  }
}
