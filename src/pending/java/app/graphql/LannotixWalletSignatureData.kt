package app.graphql

data class LannotixWalletSignatureData(
  val lannotixWalletSignature: LannotixWalletSignature?
) : Z3.t_2 {
  /**
   * The printed label is Data, not the class name.
   */
  override fun toString(): String = "Data(lannotixWalletSignature=$lannotixWalletSignature)"
}
