/*
 * Maps a JSON object's code field to and from an AppliedCoupon3, handling only the fields inside
 * an object that the caller opens and closes.
 */
package app.cart2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

object CodeAdapter2 : Adapter<AppliedCoupon3> {

  val keys = listOf(
      "code",
      )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppliedCoupon3) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedCoupon3 {
    var _code: String? = null
    loop@while (true) {
      when (reader.selectName(keys)) {
        0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // code is required: if the key never appears, checkNotNull throws IllegalStateException.
    checkNotNull(_code)
    return AppliedCoupon3(
        code = _code,
    )
  }
}
