/*
 * Holds the nullable access code, merchant identifier and merchant reference values.
 */
package app.graphql

data class LannotixMotoSignature(
    val accessCode: String?,
    val merchantIdentifier: String?,
    val merchantReference: String?,
)
