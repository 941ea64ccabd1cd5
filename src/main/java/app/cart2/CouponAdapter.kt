/*
 * Converts a coupon between JSON and the Coupon type. fromJson reads fields in whatever order they
 * arrive, matching each name to its position in RESPONSE_NAMES, and builds the Coupon once reading
 * stops. toJson writes the same five fields in a fixed order, with status written as its raw
 * string value.
 */
package app.cart2

import shop.input.CouponStatus
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.graphql.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

public object CouponAdapter : Adapter<Coupon> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Coupon {
    var _code: String? = null
    var _couponId: Int? = null
    var _isCashier: Boolean? = null
    var _name: String? = null
    var _status: CouponStatus? = null
    while (true) {
      // selectName gives the position of the current name in RESPONSE_NAMES, so these branches
      // must stay aligned with that list's order; a result outside 0..4 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        1 -> _couponId = IntAdapter.fromJson(reader, customScalarAdapters) as Int?
        2 -> _isCashier = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
        3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        4 -> _status= CouponStatus.safeValueOf(reader.nextString()!!)
        else -> break
      }
    }
    // Every field is required: a missing key leaves its variable null, and the !! then throws a
    // NullPointerException.
    return Coupon(
      code = _code!!,
      coupon_id = _couponId!!,
      is_cashier = _isCashier!!,
      name = _name!!,
      status = _status!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Coupon,
  ) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("coupon_id")
    IntAdapter.toJson(writer, customScalarAdapters, value.coupon_id)
    writer.name("is_cashier")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.is_cashier)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("status")
    writer.value(value.status.rawValue)
  }

  val RESPONSE_NAMES: List<String> = listOf("code", "coupon_id", "is_cashier", "name",
      "status")
}
