/*
 * Operation data wrapping an optional CartResponse3; equality follows response, and a null
 * response hashes to 0.
 */
package app.graphql

import app.graphql.api.OperationData

class ResponseData5(
	val response: CartResponse3?
) : OperationData {

	override fun equals(other: Any?) =
		this === other || other is ResponseData5 && response == other.response

	override fun hashCode() =
		response?.hashCode() ?: 0

	override fun toString() =
		"Data(response=$response)"
}
