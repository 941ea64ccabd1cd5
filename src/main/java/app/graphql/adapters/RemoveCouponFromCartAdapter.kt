/*
 * Converts RemoveCouponData, the result of the remove-coupon mutation, to and from JSON. Its
 * single field is an optional object handed to CartAdapter5 through Adapters.obj inside
 * Adapters.nullable. Both directions build that same wrapper.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.RemoveCouponData
import app.graphql.RemoveCouponFromCart

object RemoveCouponFromCartAdapter : Adapter<RemoveCouponData> {
  private val RESPONSE_NAMES = FieldNames.names("removeCouponFromCart")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveCouponData
  ) {
    writer.name("removeCouponFromCart")
    Adapters.nullable(Adapters.obj(CartAdapter5)).toJson(writer, customScalarAdapters,
        value.removeCouponFromCart)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemoveCouponData {
    var _removeCouponFromCart: RemoveCouponFromCart? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // When the field never appears, the local stays null and RemoveCouponData receives null;
        // no error is raised.
        0 -> _removeCouponFromCart = Adapters.nullable(Adapters.obj(CartAdapter5)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return RemoveCouponData(
      removeCouponFromCart = _removeCouponFromCart
    )
  }
}
