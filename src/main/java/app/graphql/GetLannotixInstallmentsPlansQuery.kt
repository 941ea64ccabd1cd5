/*
 * Describes the getLannotixInstallmentsPlans query, which asks for installment plans for one cart,
 * grouped by issuer with per-plan monthly amounts. serializeVariables writes cartId and a sandbox
 * flag that is always false. DOCUMENT aliases the root field, and LannotixInstallmentsPlansAdapter
 * decodes the reply into Data holding an optional InstallmentResponse. Equality depends on cartId
 * alone because sandbox never varies.
 */
package app.graphql

import app.graphql.adapters.LannotixInstallmentsPlansAdapter
import app.graphql.InstallmentResponse as LannotixInstallments

class GetLannotixInstallmentsPlansQuery(
        val cartId: String
) : Query2<GetLannotixInstallmentsPlansQuery.Data> {

    override fun operationId(): String = OPERATION_ID

    override fun name(): String = "getLannotixInstallmentsPlans"

    override fun document(): String = DOCUMENT

    override fun serializeVariables(writer: JsonWriter,
                                    customScalarAdapters: CustomScalarAdapters) {
        writer.name("cartId")
        stringAdapter.toJson(writer, customScalarAdapters, cartId)
        writer.name("sandbox")
        // Sandbox is a fixed false rather than a constructor parameter, so no instance of this
        // class can request sandbox plans.
        booleanAdapter.toJson(writer, customScalarAdapters, false)
    }

    override fun adapter(): Adapter<Data> = AdapterEx.typed(LannotixInstallmentsPlansAdapter,
            hasBackingType = false)

    data class Data(
            val response: LannotixInstallments?
    ) : Query2.Data

    /**
     * Equality uses cartId only, and the hash mirrors that as cartId.hashCode() * 31 plus the
     * constant share for false, so equal cart ids always hash alike.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is GetLannotixInstallmentsPlansQuery && cartId == other.cartId)

    // 1237 is the hash share of the fixed sandbox flag (false)
    override fun hashCode(): Int = cartId.hashCode() * 31 + 1237

    override fun toString(): String = "GetLannotixInstallmentsPlansQuery(cartId=$cartId, sandbox=false)"

    companion object {
        const val OPERATION_ID : String = "66c7c48160aee7945f8d47080186f2f11e896dae4d54e5a1ccf680d9bcc541ac"
        /**
         * "response:" aliases getLannotixInstallmentsPlans, so the result arrives under that key,
         * matching Data.response.
         */
        const val DOCUMENT : String = "query getLannotixInstallmentsPlans(\$cartId: String!, \$sandbox: Boolean!) { response: getLannotixInstallmentsPlans(cart_id: \$cartId, sandbox: \$sandbox) { installment_detail { issuer_detail { issuer_code issuer_logo_ar issuer_logo_en issuer_name_ar issuer_name_en plan_details { amountPerMonth number_of_installment plan_code plan_merchant_type } } } merchant_identifier } }"
    }

}
