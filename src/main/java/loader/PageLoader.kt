/*
 * Fetches one page of the user's points history. It builds a GraphQL query for the requested page
 * on the session scope, wraps and maps the result flow, and returns the first collected item list
 * together with its page info.
 */
package loader

import flow.collectFirst
import app.graphql.FetchUserPointsHistoryQuery
import app.flow5.WrappedFlow
import app.giftcard.MappingFlow
import app.instrument.RequestBuilder
import app.garvorio.MappedFlow
import app.garvorio.ProductFlowFactory
import com.apollographql.apollo3.api.Optional

class PageLoader(val source: ProductFlowFactory) {

     suspend fun load(page: Int): PageResult {


        val flow = MappedFlow(
            MappingFlow(
                WrappedFlow(
                    RequestBuilder(
                        source.source.session.getSessionScope(), FetchUserPointsHistoryQuery(currentPage = Optional.Present(page))
                    ).build()
                ), page, 1
            ), 6
        )
        val (items, pageInfo) = flow.collectFirst()
        return PageResult(items, pageInfo)
    }
}
