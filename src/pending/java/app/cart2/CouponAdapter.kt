package app.cart2

import shop.input.CouponStatus

/**
 * Reads and writes a Coupon under the five keys in RESPONSE_NAMES.
 */
public object CouponAdapter : Z3.a_2<Coupon> {
  public override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2):
      Coupon {
    var _code: String? = null
    var _couponId: Int? = null
    var _isCashier: Boolean? = null
    var _name: String? = null
    var _status: CouponStatus? = null
    while (true) {
      // The index picks a branch by position in RESPONSE_NAMES; any other result ends the loop.
      when (reader.L0(RESPONSE_NAMES)) {
        0 -> _code = Z3.c_2.a.x(reader, customScalarAdapters) as String?
        1 -> _couponId = Z3.c_2.b.x(reader, customScalarAdapters) as Int?
        2 -> _isCashier = Z3.c_2.d.x(reader, customScalarAdapters) as Boolean?
        3 -> _name = Z3.c_2.a.x(reader, customScalarAdapters) as String?
        4 -> _status= CouponStatus.safeValueOf(reader.q()!!)
        else -> break
      }
    }
    // Every field is required, so a key missing from the input throws NullPointerException here.
    return Coupon(
      code = _code!!,
      couponId = _couponId!!,
      isCashier = _isCashier!!,
      name = _name!!,
      status = _status!!
    )
  }

  public override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    `value`: Coupon,
  ) {
    writer.name("code")
    Z3.c_2.a.F(writer, customScalarAdapters, value.code)
    writer.name("coupon_id")
    Z3.c_2.b.F(writer, customScalarAdapters, value.couponId)
    writer.name("is_cashier")
    Z3.c_2.d.F(writer, customScalarAdapters, value.isCashier)
    writer.name("name")
    Z3.c_2.a.F(writer, customScalarAdapters, value.name)
    writer.name("status")
    // Status is written as its raw string, the same form that safeValueOf reads back.
    writer.value(value.status.rawValue)
  }

  /**
   * Order must match the when branches 0–4 in x.
   */
  private val RESPONSE_NAMES: List<String> = listOf("code", "coupon_id", "is_cashier", "name",
      "status")
}
