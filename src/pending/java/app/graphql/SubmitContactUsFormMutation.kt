package app.graphql

import app.graphql.adapters.ContactFormAdapter
import app.adapter.TypeAdapter
import types.ContactFormInput

/**
 * Unlike the other operations here, $input is declared without !, so the operation text allows it
 * to be absent.
 */
class SubmitContactUsFormMutation(
	val input: Z3.w_2<ContactFormInput>
) : Z3.r_2 {

	override fun c() = "7ccfbdcb5454bf7b60e138037c0da96a5f84e0d47242005b29153c717330ad4d"

	override fun name() = "submitContactUsForm"

	/**
	 * contactForm selects no sub-fields, so its result is a scalar.
	 */
	override fun d() =
		"mutation submitContactUsForm(\$input: ContactFormInput) { contactForm(input: \$input) }"

	override fun a() = Z3.c_2.c(ContactFormAdapter, false)

	override fun b(
		writer: d4.e_2,
		customScalarAdapters: Z3.k_2
	) {
		writer.name("input")
		Z3.c_2.d(Z3.c_2.b(Z3.c_2.c(TypeAdapter.contactFormInput, false))).J(writer, customScalarAdapters, input)
	}

	override fun equals(other: Any?) =
		this === other || other is SubmitContactUsFormMutation && input == other.input

	override fun hashCode() =
		input.hashCode()

	override fun toString() =
		"SubmitContactUsFormMutation(input=$input)"
}
