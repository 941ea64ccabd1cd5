/*
 * Operation data holding the lannotixMotoSignature result, which may be null.
 */
package app.graphql

import app.graphql.api.OperationData

data class LannotixMotoSignatureData(
    val lannotixMotoSignature: LannotixMotoSignature?
) : OperationData
