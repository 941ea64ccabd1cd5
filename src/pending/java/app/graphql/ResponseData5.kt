package app.graphql

import com.apollographql.apollo3.api.Operation

/**
 * Wraps an optional CartResponse3. A null response hashes to 0, and two nulls compare equal.
 */
class ResponseData5(
	val response: CartResponse3?
) : Operation.Data {

	override fun equals(other: Any?) =
		this === other || other is ResponseData5 && response == other.response

	override fun hashCode() =
		response?.hashCode() ?: 0

	override fun toString() =
		"Data(response=$response)"
}
