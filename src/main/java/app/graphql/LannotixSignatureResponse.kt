/*
 * Carries the nullable access_code, merchant_identifier and merchant_reference strings returned by
 * the installment signature mutation.
 */
package app.graphql

data class LannotixSignatureResponse(
    val accessCode: String?,
    
    val merchantIdentifier: String?,
    
    val merchantReference: String?
) {
    override fun toString(): String =
        "Response(access_code=$accessCode, merchant_identifier=$merchantIdentifier, merchant_reference=$merchantReference)"
}
