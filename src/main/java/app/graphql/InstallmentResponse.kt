/*
 * Pairs a nullable IssuerDetailData with a required merchant identifier, and prints both under
 * Response using snake_case names.
 */
package app.graphql

data class InstallmentResponse(
    val installmentDetail: IssuerDetailData?,
    val merchantIdentifier: String
) {
    override fun toString(): String {
        return "Response(installment_detail=$installmentDetail, merchant_identifier=$merchantIdentifier)"
    }
}
