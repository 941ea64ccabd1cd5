/*
 * Handles two StoreLocatorFragment callbacks. Kind 1 renders a new state, and any other kind
 * reacts to a chosen region. A region whose id is Int.MAX_VALUE reloads stores through the
 * presenter. Any other id starts a database flow over AppAvailableStore for that region and
 * collects it with callbacks bound to the presenter.
 */
package app.features.state

import com.app.core.models.AppRegion
import com.app.features.store_locator.StoreLocatorFragment
import com.app.features.store_locator.StoreLocatorState
import app.category.db.AvailableStoreQuery
import app.lambdas.SwitchedFunction0
import query.createFlow
import app.result2.BaseState
import viewmodel.collectFlow

// kind selects which of the fragment's callbacks this instance handles
class StoreLocatorFunctionRest(val fragment: StoreLocatorFragment, val kind: Int) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (kind) {
            1 -> {

                val it = p1 as BaseState
                // The error is shown first, but the failed state still goes on to the controller,
                // so the list also renders the failure.
                if (it is StoreLocatorState.LoadingDataFailed) {
                    fragment.showError(it.error)
                }
                fragment.epoxyController.value.setState(it as StoreLocatorState)
            }

            else -> {
                val region = p1 as AppRegion
                val vm = fragment.presenter.value

                // Int.MAX_VALUE is the id that selects a full reload instead of a per-region
                // query.
                if (region.id == Int.MAX_VALUE) {
                    vm.loadStores()

                } else {
                    val regionId = region.id
                    val holder = vm.repository.database.storeHolder
                    val tables = arrayOf("AppAvailableStore")
                    val query = AvailableStoreQuery(regionId)
                    // StoreLoadCallback 0, StoreLoadCallback 1 and SwitchedFunction0(2, vm,
                    // region) are passed in that order as collectFlow's three callbacks; only the
                    // last one receives the chosen region.
                    collectFlow(
                        vm,
                        createFlow(holder.db, tables, query),
                        StoreLoadCallback(vm, 0),
                        StoreLoadCallback(vm, 1),
                        SwitchedFunction0(2, vm, region)
                    )
                }
            }

        }
    }


}
