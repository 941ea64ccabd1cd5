/*
 * Builds the lannotixSignature mutation, which sends cartId and a sandbox flag and reads back
 * access_code, merchant_identifier and merchant_reference, parsed by LannotixMotoSignatureAdapter.
 */
package app.graphql

import app.graphql.api.Mutation
import app.graphql.adapters.LannotixMotoSignatureAdapter

data class LannotixSignatureMutation(val cartId: String, val sandbox: Boolean = false) : Mutation {

    override val operationId = "20edbe1a44f3d4d9e9ab84f685364334a1c693041ac107853ac6131eb617ec99"

    override val queryDocument = "mutation lannotixSignature(\$cartId: String!, \$sandbox: Boolean!) { lannotixMotoSignature(cart_id: \$cartId, return_url: \"\", sandbox: \$sandbox) { access_code merchant_identifier merchant_reference } }"

    override fun name(): String = "lannotixSignature"

    override fun `adapter`(): ResponseAdapter<Data2> {
        return adapter(LannotixMotoSignatureAdapter, false)
    }

    override fun `serializeVariables`(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters) {
        writer.name("cartId")
        stringAdapter.toJson(writer, customScalarAdapters, cartId)
        writer.name("sandbox")
        // sandbox is always written, and it is false when the caller omits it, because the
        // document declares it as a non-null Boolean.
        booleanAdapter.toJson(writer, customScalarAdapters, sandbox)
    }
}
