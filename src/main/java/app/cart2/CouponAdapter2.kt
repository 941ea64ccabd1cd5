/*
 * Maps an AppliedCoupon to and from a JSON object with one required string field, "code". As with
 * the other single-field adapters here, the caller must supply the object's braces.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CouponAdapter2 : Adapter<AppliedCoupon> {
    val RESPONSE_NAMES = listOf("code")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AppliedCoupon,
    ) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AppliedCoupon {
        var code: String? = null
        // The loop ends when selectName returns anything but 0, meaning no further "code" name; a
        // repeated "code" overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return AppliedCoupon(code = code!!)
    }
}
