/*
 * Maps an applied coupon, AppliedCoupon2, to and from a JSON object with a single required "code"
 * string.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.FieldNames
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CodeAdapter : Adapter<AppliedCoupon2> {
    val RESPONSE_NAMES = FieldNames.of("code")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppliedCoupon2) {
        writer.name("code")
        Adapters.string.write(writer, customScalarAdapters, value.code)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppliedCoupon2 {
        var code: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = Adapters.string.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! makes "code" mandatory: an object without it, such as {}, leaves code null and
        // throws NullPointerException here instead of producing a coupon.
        return AppliedCoupon2(
            code = code!!
        )
    }
}
