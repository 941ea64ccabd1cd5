/*
 * Pairs a voucher option's display text with its value.
 */
package app.pricing

class VoucherOption(val text: String, val value: String)
