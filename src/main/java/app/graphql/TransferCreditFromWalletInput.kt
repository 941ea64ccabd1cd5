/*
 * Holds only an id string; toString labels it TransferCreditFromWallet.
 */
package app.graphql

data class TransferCreditFromWalletInput(
    val id: String
) {
    override fun toString(): String = "TransferCreditFromWallet(id=$id)"
}
