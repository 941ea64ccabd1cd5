package app.cart2

/**
 * The internal constructor limits subclasses to this module. Conversion lives in the static
 * companion functions.
 */
abstract class FragmentAdapter internal constructor() : Z3.a_2<DistrictFragment> {
  companion object {
    val RESPONSE_NAMES = listOf("id", "code", "name", "availableStore")

    @JvmStatic
    fun fromJson(reader: d4.d_2, customScalarAdapters: Z3.k_2): DistrictFragment {
      var id: String? = null
      var code: String? = null
      var name: String? = null
      var availableStore: AvailableStore2? = null
      while (true) {
        when (reader.L0(RESPONSE_NAMES)) {
          0 -> id = Z3.c_2.f.x(reader, customScalarAdapters)
          1 -> code = Z3.c_2.f.x(reader, customScalarAdapters)
          2 -> name = Z3.c_2.f.x(reader, customScalarAdapters)
          // The nested object goes through StoreAdapter, so its key list applies inside
          // availableStore.
          3 -> availableStore = Z3.c_2.b(Z3.c_2.c(StoreAdapter, false)).x(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are optional. A missing key stays null instead of throwing.
      return DistrictFragment(
        id = id,
        code = code,
        name = name,
        availableStore = availableStore
      )
    }

    @JvmStatic
    fun toJson(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: DistrictFragment) {
      writer.name("id")
      Z3.c_2.f.F(writer, customScalarAdapters, value.id)
      writer.name("code")
      Z3.c_2.f.F(writer, customScalarAdapters, value.code)
      writer.name("name")
      Z3.c_2.f.F(writer, customScalarAdapters, value.name)
      writer.name("availableStore")
      Z3.c_2.b(Z3.c_2.c(StoreAdapter, false)).F(writer, customScalarAdapters, value.availableStore)
    }
  }
}
