/*
 * Turns the FAQ categories query into a flow of FaqsContent. The call is built and marked to go
 * without authorization, then each response is checked and mapped into the app's category and
 * question models.
 */
package repository

import app.graphql.FaqData
import app.graphql.FaqsCategoriesQuery
import call.GraphCall
import faqdata.FaqCategory
import faqdata.FaqQuestion
import faqdata.FaqsContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import network.ApiGateway
import network.checkQueryResponse

/** The FAQ categories and questions on the server. */
class FaqRepository(private val api: ApiGateway) {
    fun observeFaqs(): Flow<FaqsContent> {
        val call = GraphCall(api.client, FaqsCategoriesQuery())
        // The FAQ request is sent without an authorization header.
        call.addHeader("NO_AUTHORIZATION_HEADER", "TRUE")
        return call.toFlow().map { response ->
            val data = checkQueryResponse(response) as FaqData
            // Entries of other types are left out by filterIsInstance, and a question without a
            // category gets category id 0.
            FaqsContent(
                data.faqCategories.filterIsInstance<app.graphql.FaqCategory>().map { FaqCategory(it.title, it.id) },
                data.faqs.filterIsInstance<app.graphql.Faq>().map { FaqQuestion(it.id, it.title, it.body, it.category?.id ?: 0) }
            )
        }
    }
}
