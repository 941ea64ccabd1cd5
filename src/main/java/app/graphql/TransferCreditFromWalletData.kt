package app.graphql

import com.apollographql.apollo3.api.Operation

data class TransferCreditFromWalletData(
    val transferCreditFromWallet: TransferCreditFromWalletInput?
) : Operation.Data {
    /**
     * The field is nullable, so this may print transferCreditFromWallet=null.
     */
    override fun toString(): String = "Data(transferCreditFromWallet=$transferCreditFromWallet)"
}
