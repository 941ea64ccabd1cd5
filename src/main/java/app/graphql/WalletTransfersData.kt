/*
 * Holds one nullable WalletTransfers object under the walletTransfers field.
 */
package app.graphql

data class WalletTransfersData(
    val walletTransfers: WalletTransfers?
)
