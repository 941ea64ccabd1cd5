package app.graphql.adapters

import app.graphql.CategoryInfo2
import app.graphql.CouponItem
import types.CouponStatus

object CouponAdapter: Z3.a_2<CouponItem> {
  /**
   * Position is the when index in x: 0 is code, through 8 is is_cashier.
   */
  val RESPONSE_NAMES = listOf(
    "code",
    "coupon_id",
    "expires_on",
    "image_url",
    "name",
    "redeemed_on",
    "status",
    "category_info",
    "is_cashier"
  )

  override fun F(
    writer: d4.e_2,
    customScalarAdapters: Z3.k_2,
    value: CouponItem
  ) {
    writer.name("code")
    Z3.c_2.a.F(writer, customScalarAdapters, value.code)
    writer.name("coupon_id")
    Z3.c_2.b.F(writer, customScalarAdapters, value.couponId)
    writer.name("expires_on")
    // expires_on and redeemed_on use a different scalar adapter from the other strings. F and x
    // must use the same one for each field.
    Z3.c_2.f.F(writer,customScalarAdapters,value.expiresOn)
    writer.name("image_url")
    Z3.c_2.a.F(writer, customScalarAdapters, value.imageUrl)
    writer.name("name")
    Z3.c_2.a.F(writer, customScalarAdapters, value.name)
    writer.name("redeemed_on")
    Z3.c_2.f.F(writer,customScalarAdapters,value.redeemedOn)
    writer.name("status")
    // Written as rawValue, the same string x hands to CouponStatus.safeValueOf.
    writer.value(value.status.rawValue)
    writer.name("category_info")
    Z3.c_2.b(Z3.c_2.c(UidAdapter, false)).F(
      writer,
      customScalarAdapters,
      value.categoryInfo
    )
    writer.name("is_cashier")
    Z3.c_2.d.F(writer,customScalarAdapters,value.isCashier)
  }

  override fun x(
    reader: d4.d_2,
    customScalarAdapters: Z3.k_2
  ): CouponItem{
    var code: String? = null
    var couponId: Int? = null
    var expiresOn: String? = null
    var imageUrl: String? = null
    var name: String? = null
    var redeemedOn: String? = null
    var status: CouponStatus? = null
    var categoryInfo: CategoryInfo2? = null
    var isCashier: Boolean? = null
    loop@ while(true) {
      when(reader.L0(RESPONSE_NAMES)) {
        0 -> code = Z3.c_2.a.x(reader, customScalarAdapters)
        1 -> couponId = Z3.c_2.b.x(reader, customScalarAdapters)
        2 -> expiresOn = Z3.c_2.f.x(reader, customScalarAdapters)
        3 -> imageUrl = Z3.c_2.a.x(reader, customScalarAdapters)
        4 -> name = Z3.c_2.a.x(reader, customScalarAdapters)
        5 -> redeemedOn = Z3.c_2.f.x(reader, customScalarAdapters)
        // A null status value throws at !! before safeValueOf sees it.
        6 -> status = reader.q()!!.let {  sourceValue ->
          CouponStatus.safeValueOf(sourceValue)
        }
        7 -> categoryInfo = Z3.c_2.b(Z3.c_2.c(UidAdapter, false)).x(reader, customScalarAdapters)
        8 -> isCashier = Z3.c_2.d.x(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // code, coupon_id, image_url, name, status and is_cashier are required and throw
    // NullPointerException if missing. expires_on, redeemed_on and category_info may stay null.
    return CouponItem(
      code = code!!,
      couponId = couponId!!,
      expiresOn = expiresOn,
      imageUrl = imageUrl!!,
      name = name!!,
      redeemedOn = redeemedOn,
      status = status!!,
      categoryInfo = categoryInfo,
      isCashier = isCashier!!
    )
  }
}
