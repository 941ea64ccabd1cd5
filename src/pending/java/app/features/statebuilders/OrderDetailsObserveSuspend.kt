/*
 * Calls the view model's orderEditTimeWindowRepository.load with FieldNames.of(orderId), waits on
 * it through awaitResult, and returns the result as Any?.
 */
package app.features.statebuilders

import app.fields.FieldNames
import app.flow5.awaitResult
import com.app.features.orderdetails.OrderDetailsViewModel

class OrderDetailsObserveSuspend(private val viewModel: OrderDetailsViewModel) {

    suspend fun invokeSuspend(): Any? {
        return awaitResult(viewModel.orderEditTimeWindowRepository.load(FieldNames.of(viewModel.orderId)))
    }
}
