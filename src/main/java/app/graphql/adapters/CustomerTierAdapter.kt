/*
 * Reads and writes a customer's "tier" object and "has_tier_upgrade" flag as a CustomerInfo, with
 * CodeAdapter handling the tier's contents. Both fields are nullable, so missing keys simply leave
 * them null.
 */
package app.graphql.adapters

import app.graphql.CustomerInfo
import app.graphql.Tier3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object CustomerTierAdapter : Adapter<CustomerInfo> {
    /**
     * The position of each name in this list is the index that selectName returns, so the when
     * branches below must keep this order.
     */
    val RESPONSE_NAMES = listOf("tier","has_tier_upgrade")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerInfo {
        var tier: Tier3? = null
        var hasTierUpgrade: Boolean? = null
        // Keys are matched by name, so their order in the JSON does not matter. For
        // {"has_tier_upgrade": true, "tier": null}, selectName gives 1 and then 0, which leaves
        // tier null and hasTierUpgrade true.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tier = nullable(obj(CodeAdapter)).fromJson(reader, customScalarAdapters)
                1 -> hasTierUpgrade = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CustomerInfo(
            tier,
            hasTierUpgrade
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerInfo) {
        writer.name("tier")
        nullable(obj(CodeAdapter)).toJson(writer, customScalarAdapters, value.tier)
        writer.name("has_tier_upgrade")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasTierUpgrade)
    }
}
