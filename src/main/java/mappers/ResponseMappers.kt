/*
 * Holds two mappers: one reused from ResponseMapper, one reading CancelCustomerOrderData.
 */
package mappers

import app.graphql.CancelCustomerOrderData
import com.apollographql.apollo3.api.ApolloResponse
import app.orders2.ResponseMapper
import io.reactivex.rxjava3.functions.Function

object ResponseMappers {
    val REASONS_MAPPER = ResponseMapper.STRING_LIST_MAPPER
    /**
     * Null data, or a null cancelCustomerOrder, gives false.
     */
    val CANCEL_ORDER_MAPPER = Function<ApolloResponse<*>, Any> { (it.data as CancelCustomerOrderData?)?.cancelCustomerOrder ?: false }
}
