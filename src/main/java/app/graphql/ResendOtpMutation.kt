/*
 * Apollo mutation that calls resendOTP with one phone number; the field has no selection set, so
 * it returns a scalar. phoneNumber is the only variable and the only input to equals, hashCode and
 * toString, and ResendOtpAdapter parses the result.
 */
package app.graphql

import app.graphql.adapters.ResendOtpAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class ResendOtpMutation(
	val phoneNumber: String
) : Mutation<Mutation.Data> {

	override fun id() = "de4600a111bce79bc6e440f01f877198334dfa7b61014d18a9965ed8a32683d1"

	override fun name() = "resendOtp"

	/**
	 * The GraphQL argument is phone_number while the variable is $phoneNumber, so
	 * serializeVariables must write the variable's name, not the argument's.
	 */
	override fun document() =
		"mutation resendOtp(\$phoneNumber: String!) { resendOTP(phone_number: \$phoneNumber) }"

	override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
	override fun adapter(): Adapter<Mutation.Data> = ResendOtpAdapter.obj(false) as Adapter<Mutation.Data>

	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters
	) {
		writer.name("phoneNumber")
		StringAdapter.toJson(writer, customScalarAdapters, phoneNumber)
	}

	override fun equals(other: Any?) =
		this === other || other is ResendOtpMutation && phoneNumber == other.phoneNumber

	override fun hashCode() =
		phoneNumber.hashCode()

	override fun toString() =
		"ResendOtpMutation(phoneNumber=$phoneNumber)"
}
