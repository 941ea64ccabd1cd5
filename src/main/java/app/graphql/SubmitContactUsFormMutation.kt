/*
 * Apollo mutation that sends a ContactFormInput to contactForm and uses ContactFormAdapter to
 * parse the result. The input is typed as Optional.Present, so the variable is always written, and
 * only input takes part in equals and hashCode.
 */
package app.graphql

import app.graphql.adapters.ContactFormAdapter
import app.adapter.TypeAdapter
import shop.input.ContactFormInput
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class SubmitContactUsFormMutation(
	val input: Optional.Present<ContactFormInput?>
) : Mutation<Mutation.Data> {

	override fun id() = "7ccfbdcb5454bf7b60e138037c0da96a5f84e0d47242005b29153c717330ad4d"

	override fun name() = "submitContactUsForm"

	/**
	 * $input is declared nullable, which matches the nullable ContactFormInput? held by the
	 * Present wrapper.
	 */
	override fun document() =
		"mutation submitContactUsForm(\$input: ContactFormInput) { contactForm(input: \$input) }"

	override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
	override fun adapter(): Adapter<Mutation.Data> = ContactFormAdapter.obj(false) as Adapter<Mutation.Data>

	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters
	) {
		writer.name("input")
		// present() unwraps the Present value, nullable() lets a null inside it go out as JSON
		// null, and obj(false) writes the object's fields unbuffered.
		TypeAdapter.contactFormInput.obj(false).nullable().present().toJson(writer, customScalarAdapters, input)
	}

	override fun equals(other: Any?) =
		this === other || other is SubmitContactUsFormMutation && input == other.input

	override fun hashCode() =
		input.hashCode()

	override fun toString() =
		"SubmitContactUsFormMutation(input=$input)"
}
