package loader

import flow.collectFirst
import app.graphql.FetchUserPointsHistoryQuery
import app.core.loader.AppHelpers
import app.giftcard.MappingFlow
import app.instrument.RequestBuilder
import app.garvorio.MappedFlow
import app.garvorio.ProductFlowFactory
import values.Optional

class PageLoader(val source: ProductFlowFactory) {

     suspend fun load(page: Int): PageResult {


        // Builds the points-history query for the requested page and wraps it in the mapping
        // flows.
        val flow = MappedFlow(
            MappingFlow(
                AppHelpers.wrapFlow(
                    RequestBuilder(
                        source.source.source.createFlow(), FetchUserPointsHistoryQuery(data = Optional(page))
                    ).build()
                ), page, 1
            ), 6
        )
        // Only the first emission is taken; it splits into items and page info.
        val (items, pageInfo) = flow.collectFirst()
        return PageResult(items, pageInfo)
    }
}
