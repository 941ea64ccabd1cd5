/*
 * Operation data holding a nullable TransferCreditFromWalletInput result; toString labels it Data.
 */
package app.graphql

import app.graphql.api.OperationData

data class TransferCreditFromWalletData(
    val transferCreditFromWallet: TransferCreditFromWalletInput?
) : OperationData {
    override fun toString(): String = "Data(transferCreditFromWallet=$transferCreditFromWallet)"
}
