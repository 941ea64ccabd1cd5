/*
 * Gathers the check flows of each tracker controller that constrains the given WorkSpec and
 * combines them. Consecutive equal values are dropped, and each change is passed to the listener.
 */
package app.work.constraints

import app.garvorio.MappedFlow
import app.checkout.delivery.ConstraintTracker
import app.dispatch4.WorkSpec
import app.voucher.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class ConstraintsCollector(
    private val tracker: ConstraintTracker,
    /**
    The WorkSpec of interest with its Constraints
     */
    private val workSpec: WorkSpec,
    private val listener: WorkConstraintsCallback
) {
    suspend fun collect() {
        val flowArray = tracker
            .delegate
            .filter { it.isConstrained(workSpec) }
            .map { controller -> controller.checkFlow() }
            .toList()
            .toTypedArray()

        // distinctUntilChanged keeps repeated equal values from reaching the listener.
        MappedFlow(flowArray, 25)
            .distinctUntilChanged()
            .collect(FlowCollector(5, listener, workSpec))
    }
}
