package app.cart2

object CodeAdapter2 : Z3.a_2<AppliedCoupon3> {

  val keys = listOf(
      "code",
      )

  override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: AppliedCoupon3) {
    writer.name("code")
    Z3.c_2.a.F(writer, customScalarAdapters, value.code)
  }

  override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): AppliedCoupon3 {
    var _code: String? = null
    loop@while (true) {
      when (reader.L0(keys)) {
        0 -> _code = Z3.c_2.a.x(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Code is required; an object without it throws IllegalStateException here instead of building
    // an AppliedCoupon3.
    checkNotNull(_code)
    return AppliedCoupon3(
        code = _code,
    )
  }
}
