package mappers

import app.graphql.CancelCustomerOrderData
import app.network.AnyEnvelope
import app.orders2.ResponseMapper
import io.reactivex.rxjava3.functions.Function

object ResponseMappers {
    val REASONS_MAPPER = ResponseMapper.STRING_LIST_MAPPER
    val CANCEL_ORDER_MAPPER = Function<AnyEnvelope, Any> { (it.data as CancelCustomerOrderData?)?.cancelCustomerOrder ?: false }
}
