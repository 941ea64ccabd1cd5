package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.Review2
import app.graphql.ReviewResponse
import d4.d_2
import d4.e_2

object ReviewWrapperAdapter : a_2<ReviewResponse> {
    override fun x(reader: d_2, customScalarAdapters: k_2): ReviewResponse {
        var review: Review2? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> review = c_2.c(ReviewTextAdapter, false).x(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // review is required. If the key never appears, !! throws NullPointerException.
        return ReviewResponse(
            review = review!!
        )
    }

    override fun F(writer: e_2, customScalarAdapters: k_2, value: ReviewResponse) {
        writer.name("review")
        // This is built the same way as in x, so both directions handle review alike.
        c_2.c(ReviewTextAdapter, false).F(writer, customScalarAdapters, value.review)
    }

    val RESPONSE_NAMES = listOf("review")
}
