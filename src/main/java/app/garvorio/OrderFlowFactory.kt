/*
 * Builds an order mutation request from an order id and returns it in a FlowLimiter. Each method
 * takes a session scope from gateway and wraps its mutation in a RequestBuilder. It sets mode to 2
 * before build(), passes the built flow through AppHelpers.wrapFlow, and hands the result to
 * FlowLimiter with a fixed number.
 */
package app.garvorio

import flows.FlowHelpers as AppHelpers
import app.data.mapper.ProfileInteractor
import app.graphql.CancelOrderEditSubstitutionMutation
import app.graphql.CreateOrderEditSubstitutionMutation
import app.instrument.RequestBuilder
import app.mapping.FlowLimiter
import com.apollographql.apollo3.api.Optional.Present
import shop.input.CancelEditSubstitutionInput
import shop.input.CreateSubstitutionInput

class OrderFlowFactory(val gateway: ProfileInteractor) {

    fun createOrderFlow(orderId: String): FlowLimiter {
        val scope = gateway.session.createSessionScope()

        val input = CancelEditSubstitutionInput(orderId)

        // This cancel input is wrapped in Present, while the create mutation below takes its input
        // unwrapped.
        val query = CancelOrderEditSubstitutionMutation(Present(input))

        val request = RequestBuilder(scope, query)
        // The mode must be set before build() so that the built flow uses it.
        request.mode = 2
        val flow = request.build()

        return FlowLimiter(AppHelpers.wrapFlow(flow), 26)
    }

    fun createOrderFlowSimple(orderId: String): FlowLimiter {
        val scope = gateway.session.createSessionScope()

        val query = CreateOrderEditSubstitutionMutation(
            CreateSubstitutionInput(orderId)
        )

        val request = RequestBuilder(scope, query)
        request.mode = 2
        val flow = request.build()

        // The steps match createOrderFlow; only the mutation and the FlowLimiter number differ, 11
        // here against 26 there.
        return FlowLimiter(AppHelpers.wrapFlow(flow), 11)
    }
}
