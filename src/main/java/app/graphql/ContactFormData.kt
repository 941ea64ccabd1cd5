/*
 * Operation data holding the nullable contactForm string; equality and hashing use only that
 * field, and null hashes to 0.
 */
package app.graphql

import app.graphql.api.OperationData

class ContactFormData(
	val contactForm: String?
) : OperationData {

	override fun equals(other: Any?) =
		this === other || other is ContactFormData && contactForm == other.contactForm

	override fun hashCode() =
		contactForm?.hashCode() ?: 0

	override fun toString() =
		"Data(contactForm=$contactForm)"
}
