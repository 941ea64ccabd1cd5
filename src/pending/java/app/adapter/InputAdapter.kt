package app.adapter

import Z3.a_2
import Z3.c_2
import Z3.k_2
import Z3.w_2
import d4.d_2
import d4.e_2
import shop.input.CategoryInfo
import shop.input.ChangeBounds
import shop.input.CheckoutDeliveryTimeSheet
import shop.input.ItemStatus
import shop.input.ItemStatusList
import shop.input.ProductStockCallbacks
import shop.input.SkuInput
import shop.input.SubstitutionRefInput
import shop.input.SubstitutionReplacementInput
import shop.input.UpdateSubstitutionItemInput

// One adapter per GraphQL input or enum type, chosen by inputType.
class InputAdapter(private val inputType: Int) : a_2<Any> {

    /**
     * Each instance is fixed to one type code. Both when blocks below switch on these numbers, so
     * changing a number changes what that adapter reads and writes.
     */
    companion object {
        val substitutionItemAdapter = InputAdapter(0)
        val substitutionAdapter = InputAdapter(1)
        val itemStatusAdapter = InputAdapter(2)
        val commentQuantityAdapter = InputAdapter(3)
        val substitutionRefAdapter = InputAdapter(4)
        val skuAdapter = InputAdapter(5)
        val paymentAdapter = InputAdapter(6)
        val statusAdapter = InputAdapter(7)
        val categoryOptionsAdapter = InputAdapter(8)
        val itemStatusesAdapter = InputAdapter(9)
    }

    /**
     * Only codes 2, 4 and 5 can be read. A raw string that matches no entry becomes UNKNOWN__
     * rather than failing. A null string throws, and every other code throws.
     */
    override fun x(reader: d_2, customScalarAdapters: k_2): Any {
        return when (inputType) {
            2 -> {
                val value = reader.q()!!
                ItemStatus.values().find { it.rawValue == value } ?: ItemStatus.UNKNOWN__
            }
            4 -> {
                val value = reader.q()!!
                CategoryInfo.values().find { it.rawValue == value } ?: CategoryInfo.UNKNOWN__
            }
            5 -> {
                val value = reader.q()!!
                ItemStatusList.values().find { it.rawValue == value } ?: ItemStatusList.UNKNOWN__
            }
            else -> throw IllegalStateException("Input type used in output position")
        }
    }

    /**
     * The value must be the class that matches inputType, or the cast throws ClassCastException.
     * Enum codes write only the raw string. The other codes write named fields.
     */
    override fun F(writer: e_2, customScalarAdapters: k_2, value: Any) {
        when (inputType) {
            0 -> {
                value as ChangeBounds

                writer.name("substitution_id")
                c_2.b.F(writer, customScalarAdapters, value.substitutionId)
                writer.name("substitution_item_id")
                c_2.b.F(writer, customScalarAdapters, value.substitutionItemId)
            }
            1 -> {
                value as SubstitutionReplacementInput
                writer.name("substitution_id")
                c_2.b.F(writer, customScalarAdapters, value.substitutionId)
                writer.name("substitution_item_id")
                c_2.b.F(writer, customScalarAdapters, value.substitutionItemId)
                writer.name("substitution_replacement_id")
                c_2.b.F(writer, customScalarAdapters, value.substitutionReplacementId)
            }
            2 -> writer.value((value as ItemStatus).rawValue)
            3 -> {
                value as ProductStockCallbacks
                writer.name("substitution_id")
                c_2.b.F(writer, customScalarAdapters, value.substitutionId)
            }
            4 -> writer.value((value as CategoryInfo).rawValue)
            5 -> writer.value((value as ItemStatusList).rawValue)
            6 -> {
                value as UpdateSubstitutionItemInput

                val comment = value.comment
                // The comment field is written only when comment is a w_2. Otherwise the key is
                // left out entirely.
                if (comment is w_2) {
                    writer.name("comment")
                    c_2.d(c_2.f).J(writer, customScalarAdapters, comment)
                }
                writer.name("quantity")
                c_2.c.F(writer, customScalarAdapters, value.quantity)

                writer.name("substitution_id")
                c_2.b.F(writer, customScalarAdapters, value.substitutionId)
                writer.name("substitution_item_id")
                c_2.b.F(writer, customScalarAdapters, value.substitutionItemId)
            }
            7 -> {
                value as SubstitutionRefInput
                writer.name("substitution_id")
                c_2.b.F(writer, customScalarAdapters, value.substitutionId)
            }
            8 -> {

                value as CheckoutDeliveryTimeSheet
                val deviceFingerprint = value.deviceFingerprint
                if (deviceFingerprint is w_2) {
                    writer.name("device_fingerprint")
                    c_2.d(c_2.f).J(writer, customScalarAdapters, deviceFingerprint)
                }
                writer.name("return_url")
                // return_url and sandbox are always written with fixed values, whatever the value
                // holds.
                c_2.a.F(writer, customScalarAdapters, "")
                writer.name("sandbox")
                c_2.d.F(writer, customScalarAdapters, false)
            }
            else -> {
                value as SkuInput

                writer.name("quantity")
                c_2.c.F(writer, customScalarAdapters, 1.0)

                writer.name("sku")
                c_2.a.F(writer, customScalarAdapters, value.sku)
            }
        }
    }
}
