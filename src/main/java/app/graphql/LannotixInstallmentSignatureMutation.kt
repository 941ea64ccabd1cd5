/*
 * Describes one GraphQL mutation that asks for a lannotixSignature for a cart, an installment plan
 * code and an issuer code, for use by an Apollo client. The client calls serializeVariables to
 * write cartId, sandbox, planCode and issuerCode as JSON, then sends either the operation document
 * or its id. The reply is decoded through ResponseAdapter6 into PaymentCredentialsData, which is
 * imported here under another name. Only cartId, planCode and issuerCode come from the instance;
 * sandbox is written as false on every call.
 */
package app.graphql

import app.graphql.PaymentCredentialsData as LannotixInstallmentSignatureData
import app.graphql.adapters.ResponseAdapter6
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class LannotixInstallmentSignatureMutation(
    val cartId: String,
    val planCode: String,
    val issuerCode: String
) : Mutation<LannotixInstallmentSignatureData> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("cartId")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
        // sandbox is not a constructor property, so the document's required $sandbox variable is
        // always sent as false; toString and hashCode report the same fixed value.
        writer.name("sandbox")
        BooleanAdapter.toJson(writer, customScalarAdapters, false)
        writer.name("planCode")
        StringAdapter.toJson(writer, customScalarAdapters, planCode)
        writer.name("issuerCode")
        StringAdapter.toJson(writer, customScalarAdapters, issuerCode)
    }

    /**
     * The root field is built from only the name data and the Mutation type, with no arguments or
     * sub-selections.
     */
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<LannotixInstallmentSignatureData> = ResponseAdapter6.obj()

    override fun document(): String  = OperationDocument

    override fun id(): String  = OperationId

    override fun name(): String  = OperationName

    // The fixed sandbox flag (false) still takes part in the hash.
    override fun hashCode(): Int =
        ((cartId.hashCode() * 31 + false.hashCode()) * 31 + planCode.hashCode()) * 31 + issuerCode.hashCode()

    override fun toString(): String =
        "LannotixInstallmentSignatureMutation(cartId=$cartId, sandbox=false, planCode=$planCode, issuerCode=$issuerCode)"

    companion object {
        /**
         * The client can send this id in place of the full document text, so it must stay paired
         * with OperationDocument.
         */
        const val OperationId: String = "f788b4692429d7f74a858d427b19e839b13ab12283dd27cc8762bac96816cfbe"

        /**
         * The field is aliased to response, whose three selected fields match
         * LannotixSignatureResponse.
         */
        const val OperationDocument: String = "mutation LannotixInstallmentSignature(\$cartId: String!, \$sandbox: Boolean!, \$planCode: String!, \$issuerCode: String!) { response: lannotixSignature(return_url: \"\", cart_id: \$cartId, sandbox: \$sandbox, issuer_code: \$issuerCode, plan_code: \$planCode) { access_code merchant_identifier merchant_reference } }"

        const val OperationName: String = "LannotixInstallmentSignature"
    }
}
