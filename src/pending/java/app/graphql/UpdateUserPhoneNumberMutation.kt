package app.graphql

import app.graphql.adapters.EditCustomerPhoneNumberMutationAdapter

/**
 * Replaces oldPhoneNumber with newPhoneNumber. editCustomerPhoneNumber has no sub-selection, so it
 * returns a scalar.
 */
class UpdateUserPhoneNumberMutation(
	val oldPhoneNumber: String,
	val newPhoneNumber: String
) : Z3.r_2 {

	override fun c() = "1e0d4734986911b047c59a6580c9f2067834b1ec1e856df4492ee806ee174d0f"

	override fun name() = "updateUserPhoneNumber"

	override fun d() =
		"mutation updateUserPhoneNumber(\$oldPhoneNumber: String!, \$newPhoneNumber: String!) { editCustomerPhoneNumber(old_phone_number: \$oldPhoneNumber, new_phone_number: \$newPhoneNumber) }"

	override fun a() = Z3.c_2.c(EditCustomerPhoneNumberMutationAdapter, false)

	override fun b(
		writer: d4.e_2,
		customScalarAdapters: Z3.k_2
	) {
		// Both names must match the variables in the operation text. Variables form a JSON object,
		// so write order does not matter.
		writer.name("oldPhoneNumber")
		Z3.c_2.a.F(writer, customScalarAdapters, oldPhoneNumber)
		writer.name("newPhoneNumber")
		Z3.c_2.a.F(writer, customScalarAdapters, newPhoneNumber)
	}

	/**
	 * Both numbers must match, so swapping old and new gives an unequal mutation.
	 */
	override fun equals(other: Any?) = this === other ||
			other is UpdateUserPhoneNumberMutation && oldPhoneNumber == other.oldPhoneNumber && newPhoneNumber == other.newPhoneNumber

	override fun hashCode(): Int {
		var result = oldPhoneNumber.hashCode()
		result = 31 * result + newPhoneNumber.hashCode()
		return result
	}

	override fun toString() =
		"UpdateUserPhoneNumberMutation(oldPhoneNumber=$oldPhoneNumber, newPhoneNumber=$newPhoneNumber)"
}
