/*
 * Converts app input objects and enums to and from GraphQL JSON, with one class whose integer
 * inputType selects the shape. The companion exposes prebuilt instances bound to fixed codes, and
 * typed ones cast to the matching model type. Only the enum codes 2, 4, 5 and 10 can be read back,
 * and every other code throws from fromJson. Object-shaped branches of toJson emit field names and
 * values but never open or close the object, so the caller must call beginObject before and
 * endObject after.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import shop.input.CategoryInfo
import shop.input.RemoveMissingItemInput as ChangeBounds
import shop.input.WalletSignatureInput as CheckoutDeliveryTimeSheet
import shop.input.ItemStatus
import shop.input.ItemStatusList
import shop.input.SubmitSubstitutionInput as ProductStockCallbacks
import shop.input.SubstitutionPreference
import shop.input.WishlistItemInput as SkuInput
import shop.input.SubmitSubstitutionInput as SubstitutionRefInput
import shop.input.RemoveMissingItemReplacementInput as SubstitutionReplacementInput
import shop.input.UpdateSubstitutionItemInput

// One adapter per GraphQL input or enum type, chosen by inputType.
class InputAdapter(private val inputType: Int) : Adapter<Any> {

    /**
     * Several fields share one code and so behave identically: code 7 backs three of them. The
     * untyped ones are Adapter<Any>.
     */
    companion object {
        val substitutionItemAdapter: Adapter<ChangeBounds> = typed(0)
        val substitutionAdapter = InputAdapter(1)
        val itemStatusAdapter = InputAdapter(2)
        val commentQuantityAdapter: Adapter<UpdateSubstitutionItemInput> = typed(6)
        val substitutionRefAdapter = InputAdapter(7)
        val skuAdapter = InputAdapter(9)
        val paymentAdapter = InputAdapter(8)
        val statusAdapter = InputAdapter(7)
        val categoryOptionsAdapter = InputAdapter(4)
        val itemStatusesAdapter = InputAdapter(5)
        val substitutionIdAdapter: Adapter<SubstitutionRefInput> = typed(7)
        val enumAdapter: Adapter<CategoryInfo> = typed(4)
        val enumValueAdapter: Adapter<SubstitutionPreference> = typed(10)

        /**
         * The cast is unchecked, so pairing a code with the wrong type only fails later, at the
         * `value as` cast inside toJson, with a ClassCastException.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> typed(inputType: Int): Adapter<T> = InputAdapter(inputType) as Adapter<T>
    }

    /**
     * Enum codes match the read string against each constant's rawValue. For example, an unmatched
     * status string for code 2 yields ItemStatus.UNKNOWN__ instead of throwing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return when (inputType) {
            2 -> {
                // The !! makes a JSON null throw a NullPointerException rather than map to
                // UNKNOWN__.
                val value = reader.nextString()!!
                ItemStatus.values().find { it.rawValue == value } ?: ItemStatus.UNKNOWN__
            }
            4 -> {
                val value = reader.nextString()!!
                CategoryInfo.values().find { it.rawValue == value } ?: CategoryInfo.UNKNOWN__
            }
            5 -> {
                val value = reader.nextString()!!
                ItemStatusList.values().find { it.rawValue == value } ?: ItemStatusList.UNKNOWN__
            }
            // Code 10 leaves the lookup and the handling of unmatched strings to
            // SubstitutionPreference.safeValueOf.
            10 -> SubstitutionPreference.safeValueOf(reader.nextString()!!)
            else -> throw IllegalStateException("Input type used in output position")
        }
    }

    /**
     * Each branch first casts value to its code's type, so a value of the wrong class throws
     * before anything is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        when (inputType) {
            0 -> {
                value as ChangeBounds

                writer.name("substitution_id")
                IntAdapter.toJson(writer, customScalarAdapters, value.substitutionId)
                writer.name("substitution_item_id")
                IntAdapter.toJson(writer, customScalarAdapters, value.substitutionItemId)
            }
            1 -> {
                value as SubstitutionReplacementInput
                writer.name("substitution_id")
                IntAdapter.toJson(writer, customScalarAdapters, value.substitutionId)
                writer.name("substitution_item_id")
                IntAdapter.toJson(writer, customScalarAdapters, value.substitutionItemId)
                writer.name("substitution_replacement_id")
                IntAdapter.toJson(writer, customScalarAdapters, value.substitutionReplacementId)
            }
            // Enum branches write a bare string value with no name, so the caller must already
            // have written the field name or be inside an array.
            2 -> writer.value((value as ItemStatus).rawValue)
            3 -> {
                value as ProductStockCallbacks
                writer.name("substitution_id")
                IntAdapter.toJson(writer, customScalarAdapters, value.substitutionId)
            }
            4 -> writer.value((value as CategoryInfo).rawValue)
            5 -> writer.value((value as ItemStatusList).rawValue)
            10 -> writer.value((value as SubstitutionPreference).rawValue)
            6 -> {
                value as UpdateSubstitutionItemInput

                val comment = value.comment
                // The comment field is written only when comment is a Present. Otherwise the key is
                // left out entirely.
                if (comment is Present) {
                    writer.name("comment")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, comment)
                }
                // The quantity is a Double, so a value such as 2 is written as the JSON number
                // 2.0.
                writer.name("quantity")
                DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)

                writer.name("substitution_id")
                IntAdapter.toJson(writer, customScalarAdapters, value.substitution_id)
                writer.name("substitution_item_id")
                IntAdapter.toJson(writer, customScalarAdapters, value.substitution_item_id)
            }
            7 -> {
                value as SubstitutionRefInput
                writer.name("substitution_id")
                IntAdapter.toJson(writer, customScalarAdapters, value.substitutionId)
            }
            8 -> {

                value as CheckoutDeliveryTimeSheet
                val deviceFingerprint = value.deviceFingerprint
                // A Present holding null writes an explicit JSON null, while a non-Present leaves
                // out the device_fingerprint key entirely.
                if (deviceFingerprint is Present) {
                    writer.name("device_fingerprint")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, deviceFingerprint)
                }
                // Both return_url and sandbox are written from constants rather than from value,
                // so every code-8 output contains both keys.
                writer.name("return_url")
                StringAdapter.toJson(writer, customScalarAdapters, "")
                writer.name("sandbox")
                BooleanAdapter.toJson(writer, customScalarAdapters, false)
            }
            else -> {
                // Code 9 and any other code not matched above end up here. The quantity is always
                // written as 1.0, whatever value holds.
                value as SkuInput

                writer.name("quantity")
                DoubleAdapter.toJson(writer, customScalarAdapters, 1.0)

                writer.name("sku")
                StringAdapter.toJson(writer, customScalarAdapters, value.sku)
            }
        }
    }
}
