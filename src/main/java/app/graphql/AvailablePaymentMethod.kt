/*
 * Payment method value with a code and title, exposed through the PaymentMethodResponse interface;
 * two instances are equal only when both strings match, and hashCode uses the same two fields.
 */
package app.graphql

class AvailablePaymentMethod(

	override val code: kotlin.String,

	override val title: kotlin.String

) : app.store.location.PaymentMethodResponse {
	override fun equals(other: kotlin.Any?): Boolean {
		if (this === other) return true
		if (other !is AvailablePaymentMethod) return false
		if (code != other.code) return false
		if (title != other.title) return false

		return true
	}

	override fun hashCode(): kotlin.Int {
		var result = code.hashCode()
		result = result * 31 + title.hashCode()
		return result
	}

	override fun toString(): kotlin.String =
		"Available_payment_method(code=$code, title=$title)"
}
