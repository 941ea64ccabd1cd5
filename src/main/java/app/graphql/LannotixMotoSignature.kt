package app.graphql

/**
 * Every field is nullable, so callers must handle each being absent.
 */
data class LannotixMotoSignature(
    val access_code: String?,
    val merchant_identifier: String?,
    val merchant_reference: String?,
)
