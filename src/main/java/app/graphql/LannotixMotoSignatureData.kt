package app.graphql

data class LannotixMotoSignatureData(
    val lannotixMotoSignature: LannotixMotoSignature?
)
