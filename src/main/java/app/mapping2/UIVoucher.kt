/*
 * Pairs a voucher's display text with its value, both kept as plain strings.
 */
package app.mapping2

data class UIVoucher(

    val text: String, val value: String
)
