package app.graphql

import app.graphql.adapters.ResendOtpAdapter

/**
 * resendOTP selects no sub-fields, so the result is a single scalar. phoneNumber is required.
 */
class ResendOtpMutation(
	val phoneNumber: String
) : Z3.r_2 {

	override fun c() = "de4600a111bce79bc6e440f01f877198334dfa7b61014d18a9965ed8a32683d1"

	override fun name() = "resendOtp"

	override fun d() =
		"mutation resendOtp(\$phoneNumber: String!) { resendOTP(phone_number: \$phoneNumber) }"

	override fun a() = Z3.c_2.c(ResendOtpAdapter, false)

	override fun b(
		writer: d4.e_2,
		customScalarAdapters: Z3.k_2
	) {
		// The written name must match the $phoneNumber variable in the operation text.
		writer.name("phoneNumber")
		Z3.c_2.a.F(writer, customScalarAdapters, phoneNumber)
	}

	override fun equals(other: Any?) =
		this === other || other is ResendOtpMutation && phoneNumber == other.phoneNumber

	override fun hashCode() =
		phoneNumber.hashCode()

	override fun toString() =
		"ResendOtpMutation(phoneNumber=$phoneNumber)"
}
