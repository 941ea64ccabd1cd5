/*
 * Converts an ApplicableEvoucher whose JSON object carries a "__typename" along with voucher
 * fields that CouponAdapter handles. Reading makes two passes over the same object: this adapter
 * reads the type name, then rewinds so that CouponAdapter.read can make its own pass.
 */
package app.cart2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedObjectAdapter : Adapter<ApplicableEvoucher> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ApplicableEvoucher,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Nothing here opens a new object before this call, so CouponAdapter.write gets the writer
        // while it is still inside the object that holds "__typename".
        CouponAdapter.write(writer, customScalarAdapters, value.voucherData)
    }

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ApplicableEvoucher {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Goes back to the start of the object so the voucher fields are read from it as well.
        reader.rewind()
        val voucherData = CouponAdapter.read(reader, customScalarAdapters)
        // typename is required; if it never appeared, the !! throws even though the voucher data
        // has already been read.
        return ApplicableEvoucher(
            typename = typename!!,
            voucherData = voucherData,
        )
    }
}
