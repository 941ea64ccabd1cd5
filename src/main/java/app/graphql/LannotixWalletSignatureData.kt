/*
 * Response data holding a nullable lannotixWalletSignature; toString labels it as Data.
 */
package app.graphql

import app.graphql.api.OperationData

data class LannotixWalletSignatureData(
  val lannotixWalletSignature: LannotixWalletSignature?
) : OperationData {
  override fun toString(): String = "Data(lannotixWalletSignature=$lannotixWalletSignature)"
}
