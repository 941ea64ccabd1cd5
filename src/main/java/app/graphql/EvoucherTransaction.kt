/*
 * Records one e-voucher transaction: when it was created, its amount, sender and recipient,
 * payment method and transaction type.
 */
package app.graphql

import shop.input.PaymentMethod2
import shop.input.TransactionType

data class EvoucherTransaction(
  val id: String,
  val createdAt: String,
  val amount: Double,
  val sentFrom: String,
  val sentTo: String,
  val method: PaymentMethod2,
  val type: TransactionType,
) {
  override fun toString(): String =
      "Item(id=$id, created_at=$createdAt, amount=$amount, sent_from=$sentFrom, sent_to=$sentTo, method=$method, type=$type)"
}
