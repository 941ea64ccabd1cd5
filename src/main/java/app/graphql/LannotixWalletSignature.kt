/*
 * Holds one non-null merchant reference; equality compares only it.
 */
package app.graphql

data class LannotixWalletSignature(
  val merchantReference: String
)
