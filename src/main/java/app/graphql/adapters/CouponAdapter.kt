/*
 * Converts one coupon object to and from CouponItem. toJson writes the nine fields in the order of
 * RESPONSE_NAMES. fromJson collects them into local variables as they arrive, then builds the
 * item, requiring every field except expires_on, redeemed_on and category_info. The status travels
 * as its raw string, and the category_info object goes through UidAdapter.
 */
package app.graphql.adapters

import app.graphql.CategoryInfo2
import app.graphql.CouponItem
import shop.input.CouponStatus
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object CouponAdapter: Adapter<CouponItem> {
  /**
   * The positions in this list are the branch numbers in fromJson, so adding or reordering a name
   * means renumbering those branches too.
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

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CouponItem
  ) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("coupon_id")
    IntAdapter.toJson(writer, customScalarAdapters, value.couponId)
    writer.name("expires_on")
    NullableStringAdapter.toJson(writer,customScalarAdapters,value.expiresOn)
    writer.name("image_url")
    StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("redeemed_on")
    NullableStringAdapter.toJson(writer,customScalarAdapters,value.redeemedOn)
    writer.name("status")
    // The enum is written as its raw string rather than through an adapter, which matches the
    // nextString read in fromJson.
    writer.value(value.status.rawValue)
    writer.name("category_info")
    UidAdapter.obj(false).nullable().toJson(
      writer,
      customScalarAdapters,
      value.categoryInfo
    )
    writer.name("is_cashier")
    BooleanAdapter.toJson(writer,customScalarAdapters,value.isCashier)
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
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
    // Each selectName result picks the adapter for its field. Any result outside 0 to 8 ends the
    // loop.
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> couponId = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> expiresOn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> redeemedOn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nextString()!! throws if status is JSON null. Otherwise safeValueOf turns the string
        // into a CouponStatus.
        6 -> status = reader.nextString()!!.let {  sourceValue ->
          CouponStatus.safeValueOf(sourceValue)
        }
        7 -> categoryInfo = UidAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        8 -> isCashier = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Each !! throws a NullPointerException when its required field was missing, so a coupon
    // lacking code, coupon_id, image_url, name, status or is_cashier fails to parse.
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
