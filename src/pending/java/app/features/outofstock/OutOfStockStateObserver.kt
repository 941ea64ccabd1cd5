/*
 * Reacts to two observed streams on the out-of-stock screen, chosen by kind: screen states are
 * forwarded to the controller, and reorder results drive the progress bar and the next step. The
 * controller is read from fragment.controller on every call and cast, so it must hold an
 * OutOfStockProductsController before any value arrives. A successful reorder either shows an
 * OutOfStockSheet or reports "can-proceed" to the parent through a fragment result.
 */
package app.features.outofstock

import app.bundles.BundleFactory
import app.cart.CartUpdate
import app.core.loader.AppHelpers
import app.features.statebuilders.OutOfStockSheet
import app.result.LoadStatus
import app.result.Result2
import app.ui.membership.showColoredSnackbar
import com.app.R
import com.app.features.outofstockproducts.OutOfStockProductsController
import com.app.features.outofstockproducts.OutOfStockProductsFragment
import com.app.features.outofstockproducts.OutOfStockProductsState

// Kind 0 passes the screen state to the controller; any other kind handles the reorder result
class OutOfStockStateObserver(private val fragment: OutOfStockProductsFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                // Because it is used as a value, this when must cover every state, so a new
                // OutOfStockProductsState needs a branch here; UnInitialized is ignored.
                return when (val outOfStockState = p1 as OutOfStockProductsState) {
                    OutOfStockProductsState.LoadingData,
                    is OutOfStockProductsState.LoadingDataFailed,
                    is OutOfStockProductsState.LoadingDataSuccess -> {
                        val controller = fragment.controller.value as OutOfStockProductsController
                        controller.setState(outOfStockState)
                        Unit
                    }
                    OutOfStockProductsState.UnInitialized -> {
                        Unit
                    }
                }
            }

            else -> {
                // The value is cast unchecked to Result2; only LOADING, ERROR and SUCCESS act, and
                // the progress bar is shown only while LOADING.
                val state = p1 as Result2
                when (state.status) {
                    LoadStatus.LOADING -> (fragment.controller.value as OutOfStockProductsController).updateShowingReOrderProgressbar(
                        true
                    )

                    LoadStatus.ERROR -> (fragment.controller.value as OutOfStockProductsController).updateShowingReOrderProgressbar(
                        false
                    )

                    LoadStatus.SUCCESS -> {
                        (fragment.controller.value as OutOfStockProductsController).updateShowingReOrderProgressbar(
                            false
                        )

                        // Null data ends handling after the progress bar is hidden; data of
                        // another type throws ClassCastException.
                        val cartData = state.data as CartUpdate?
                        cartData?.let {
                            if (it.canProceed) {
                                // Proceedable with no items: the sheet is shown on the child
                                // fragment manager under this fragment's tag instead of a result
                                // being reported.
                                if (it.items.isEmpty()) {
                                    val outOfStockSheet = OutOfStockSheet()
                                    outOfStockSheet.show(
                                        fragment.childFragmentManager,
                                        fragment.tag
                                    )
                                } else {
                                    AppHelpers.setFragmentResult(
                                        fragment,
                                        "can-proceed",
                                        BundleFactory.create()
                                    )
                                }
                            } else {
                                // Not proceedable still reports "can-proceed", then shows a
                                // snackbar with the item count; for example three items put "3"
                                // into no_item_reordered.
                                AppHelpers.setFragmentResult(
                                    fragment,
                                    "can-proceed",
                                    BundleFactory.create()
                                )
                                showColoredSnackbar(
                                    fragment,
                                    fragment.getString(
                                        R.string.no_item_reordered,
                                        it.items.size.toString()
                                    ),
                                    null,
                                    14
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
