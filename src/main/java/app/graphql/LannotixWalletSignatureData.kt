package app.graphql

import com.apollographql.apollo3.api.Operation

data class LannotixWalletSignatureData(
  val lannotixWalletSignature: LannotixWalletSignature?
) : Operation.Data {
  /**
   * The printed label is Data, not the class name.
   */
  override fun toString(): String = "Data(lannotixWalletSignature=$lannotixWalletSignature)"
}
