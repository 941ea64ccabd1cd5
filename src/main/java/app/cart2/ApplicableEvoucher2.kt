/*
 * Pairs a type name with voucher data; toString prints it as Applicable_evoucher.
 */
package app.cart2

public data class ApplicableEvoucher2(
  public val typename: String,
  public val voucherData: VoucherData,
) {
  override fun toString(): String =
      "Applicable_evoucher(__typename=$typename, voucherData=$voucherData)"
}
