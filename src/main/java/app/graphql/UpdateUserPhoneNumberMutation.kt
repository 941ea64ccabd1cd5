/*
 * Apollo mutation that calls editCustomerPhoneNumber with an old and a new phone number, parsed by
 * EditCustomerPhoneNumberMutationAdapter. Both numbers are required variables, written in order by
 * serializeVariables, and both take part in equals, hashCode and toString.
 */
package app.graphql

import app.graphql.adapters.EditCustomerPhoneNumberMutationAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class UpdateUserPhoneNumberMutation(
	val oldPhoneNumber: String,
	val newPhoneNumber: String
) : Mutation<Mutation.Data> {

	override fun id() = "1e0d4734986911b047c59a6580c9f2067834b1ec1e856df4492ee806ee174d0f"

	override fun name() = "updateUserPhoneNumber"

	/**
	 * The variables have camelCase names while the field arguments use snake_case; only the
	 * variable names appear in the JSON written below.
	 */
	override fun document() =
		"mutation updateUserPhoneNumber(\$oldPhoneNumber: String!, \$newPhoneNumber: String!) { editCustomerPhoneNumber(old_phone_number: \$oldPhoneNumber, new_phone_number: \$newPhoneNumber) }"

	override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
	override fun adapter(): Adapter<Mutation.Data> = EditCustomerPhoneNumberMutationAdapter.obj(false) as Adapter<Mutation.Data>

	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters
	) {
		// GraphQL binds variables by name, so swapping these keys would send each number as the
		// other; both must be written because the document marks them non-null.
		writer.name("oldPhoneNumber")
		StringAdapter.toJson(writer, customScalarAdapters, oldPhoneNumber)
		writer.name("newPhoneNumber")
		StringAdapter.toJson(writer, customScalarAdapters, newPhoneNumber)
	}

	override fun equals(other: Any?) = this === other ||
			other is UpdateUserPhoneNumberMutation && oldPhoneNumber == other.oldPhoneNumber && newPhoneNumber == other.newPhoneNumber

	override fun hashCode(): Int {
		var result = oldPhoneNumber.hashCode()
		// Order matters here: swapping the old and new numbers usually gives a different hash,
		// which matches equals, since it also tells them apart.
		result = 31 * result + newPhoneNumber.hashCode()
		return result
	}

	override fun toString() =
		"UpdateUserPhoneNumberMutation(oldPhoneNumber=$oldPhoneNumber, newPhoneNumber=$newPhoneNumber)"
}
