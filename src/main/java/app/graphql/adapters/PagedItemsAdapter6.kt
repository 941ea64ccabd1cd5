/*
 * Converts a page of coupons, made of an items list plus page_info, to and from Evouchers.
 * CouponAdapter handles each list element and PaginationAdapter handles page_info. Both fields may
 * be missing or null.
 */
package app.graphql.adapters

import app.graphql.Evouchers
import app.graphql.PageInfo2
import app.graphql.CouponItem
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object PagedItemsAdapter6: Adapter<Evouchers> {
  val RESPONSE_NAMES = listOf(
    "items",
    "page_info",
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Evouchers
  ) {
    writer.name("items")
    // nullable().list().nullable() allows a null list as well as null entries inside it, so
    // value.items may hold nulls.
    CouponAdapter.obj(false).nullable().list().nullable().toJson(
      writer,
      customScalarAdapters,
      value.items
    )

    writer.name("page_info")
    PaginationAdapter.obj(false).nullable().toJson(
      writer,
      customScalarAdapters,
      value.pageInfo
    )
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): Evouchers{
    var items: List<CouponItem?>? = null
    var pageInfo: PageInfo2? = null

    loop@while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> items = CouponAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> pageInfo = PaginationAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Neither field is forced with !!, so an object with no items or page_info still yields an
    // Evouchers with nulls.
    return Evouchers(
      items = items,
      pageInfo = pageInfo
    )
  }
}
