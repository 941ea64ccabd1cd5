package app.graphql

public data class CardInfo(

  public val card_holder_name: String,
  public val card_id: String,
  public val card_number: String,
  public val expiry_date: String,
  public val payment_option: String,
  public val token_name: String,
) {
  /**
   * Also prints under the name Card, with fields in declaration order.
   */
  public override fun toString(): String =
      "Card(card_holder_name=$card_holder_name, card_id=$card_id, card_number=$card_number, expiry_date=$expiry_date, payment_option=$payment_option, token_name=$token_name)"
}
