/*
 * Describes the mutation that creates a product review from one CreateProductReviewInput and reads
 * back the review text; that input is the only variable.
 */
package app.graphql

import app.graphql.api.ResponseAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import shop.input.CreateProductReviewInput
import app.adapter.TypeAdapter
import app.graphql.adapters.ResponseAdapter2
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.api.Mutation

data class SubmitReviewMutation(
        val createProductReviewInput: CreateProductReviewInput
) : Mutation {
    override fun operationId(): String = "e517ad1853923f525a727ecc733e77778361a1cc2ac4609d8588f6891b304326"

    /**
     * The createProductReview field is aliased as response, so the reply carries the review under
     * that key.
     */
    override fun document(): String =
            "mutation submitReview(${'$'}createProductReviewInput: CreateProductReviewInput!) { response: createProductReview(input: ${'$'}createProductReviewInput) { review { text } } }"

    override fun name(): String = "submitReview"

    @Suppress("UNCHECKED_CAST")
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key matches $createProductReviewInput, and the input object is serialized by the
        // adapter built from TypeAdapter.createProductReviewInput.
        writer.name("createProductReviewInput")
        (Adapters.adapt(TypeAdapter.createProductReviewInput, false)).toJson(writer, customScalarAdapters,
                createProductReviewInput)
    }
    override fun adapter(): ResponseAdapter = Adapters.adapt(ResponseAdapter2, false) as ResponseAdapter
}
