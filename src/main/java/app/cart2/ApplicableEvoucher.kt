package app.cart2

/**
 * Pairs the GraphQL __typename with the voucher data; both are required.
 */
data class ApplicableEvoucher(
    val typename: String, val voucherData: VoucherData
) {
    // String form uses the GraphQL type and field names.
    override fun toString(): String =
        "Applicable_evoucher(__typename=$typename, voucherData=$voucherData)"
}
