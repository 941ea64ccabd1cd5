/*
 * Passes the mapper from the view model's flowMapperProvider to awaitResult and returns its result
 * as Any?.
 */
package app.features.statebuilders

import app.flow5.awaitResult
import com.app.features.orderdetails.OrderDetailsViewModel

class OrderDetailsLoadSuspend(private val viewModel: OrderDetailsViewModel) {
    suspend fun invokeSuspend(): Any? {
        val ll = awaitResult(viewModel.flowMapperProvider.provide())
        return ll
    }
}
