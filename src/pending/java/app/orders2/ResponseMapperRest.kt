/*
 * Turns a network envelope into a typed result chosen by kind. Kind 0 gives a customer built from
 * the user fragment, 3 gives a Boolean and 4 a list of feedback criteria. Every other kind is
 * handed to ResponseMapper with the same kind.
 */
package app.orders2

import app.rx.Mapper
import app.graphql.CancellationReasonsData
import app.graphql.FetchCustomerOrdersQuery.Data as CustomerData
import app.graphql.CustomerData2
import app.graphql.CustomerQueryData
import app.graphql.InitiateOtpLoginData
import app.graphql.LoginByOtpData
import app.graphql.RateCriteriaData
import app.graphql.Result
import app.graphql.OrderItem2
import app.graphql.OrderItem3
import app.helpers.BufferUtil
import app.network.AnyEnvelope as Envelope
import app.util.CommonHelpers
import java.util.Date

class ResponseMapperRest(i: Int) : Mapper {
    private val kind: Int

    init {
        kind = i
    }

    // The order list mapper reads the date formats statically; the argument only selects the kind.
    constructor(deliveryDates: DeliveryDates) : this(7)

    override fun apply(o: Any?): Any? {
        val envelope: Envelope = o as Envelope
        return when (kind) {
            // Throws NullPointerException when the data or its customer is null.
            0 -> BufferUtil.fromString((envelope.data as CustomerData2?)?.customer!!.userFragment)
            // Missing data or a missing value reads as false.
            3 -> ((envelope.data as Result?)?.value ?: false)
            // Null criteria are skipped, and a missing list gives an empty one.
            4 -> {
                ((envelope.data as RateCriteriaData?)?.rateCriteria
                    ?.mapNotNull { criterion ->
                        criterion?.let { FeedbackFragment(it.criteriaId, it.name) }
                    }) ?: emptyList()
            }

            // The other kinds, the order page among them, are ResponseMapper's.
            else -> ResponseMapper(kind).apply(o)
        }
    }
}
