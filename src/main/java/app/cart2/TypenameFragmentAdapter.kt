/*
 * Converts an ApplicableEvoucher2, which pairs a __typename with voucher data, to and from JSON.
 * read scans the object once for __typename, rewinds, and passes the whole object to
 * CouponAdapter. write emits __typename and then lets CouponAdapter write the voucher fields into
 * the same object.
 */
package app.cart2

import app.graphql.Adapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameFragmentAdapter: Adapter<ApplicableEvoucher2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApplicableEvoucher2 {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.read(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // Rewinding lets CouponAdapter read from the start of the object. Without it,
        // CouponAdapter would begin after the fields the first loop already consumed.
        reader.rewind()

        val voucherData = CouponAdapter.read(reader, customScalarAdapters)
        return ApplicableEvoucher2(
            typename = __typename!!,
            voucherData = voucherData,
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ApplicableEvoucher2,
    ) {
        writer.name("__typename")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        CouponAdapter.RESPONSE_NAMES
        CouponAdapter.write(writer, customScalarAdapters, value.voucherData)
    }
}
