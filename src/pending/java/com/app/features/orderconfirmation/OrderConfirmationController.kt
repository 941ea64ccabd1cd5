/*
 * An Epoxy controller that turns the order-confirmation state into rows. Assigning state triggers
 * a rebuild, and buildModels then renders nothing, a loading placeholder, the order content, or an
 * error with refresh. The content is a header built from the first order and the user, one summary
 * row per order keyed by its order number, and a footer. The click callbacks and the mode are
 * fixed at construction and passed into the models.
 */
package com.app.features.orderconfirmation

import com.app.core.enums.OrderConfirmationMode
import com.app.core.epoxy.BaseEpoxyController
import com.app.core.models.AppOrderDetails
import com.app.core.models.AppUser
import com.app.features.orderconfirmation.views.footerIllusEpoxyModel
import com.app.features.orderconfirmation.views.orderSummaryEpoxyModel
import com.app.features.orderconfirmation.views.orderSummaryHeader

class OrderConfirmationController(
    private val onHowLoyalPointsWorkClick: () -> Unit,
    onRefreshClicked: () -> Unit,
    private val onTrackOrderClicked: () -> Unit,
    private val onContinueShoppingClicked: () -> Unit,
    private val onExitClicked: () -> Unit,
    private val mode: OrderConfirmationMode
) : BaseEpoxyController(onRefreshClicked) {

    /**
     * Every assignment requests a model rebuild, even when the same state is assigned again.
     */
    var state: OrderConfirmationState = OrderConfirmationState.UnInitialized
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * orderDetails.first() throws on an empty list, so a success state must carry at least one
     * order.
     */
    private fun showContent(orderDetails: List<AppOrderDetails>, user: AppUser?) {
        orderSummaryHeader {
            id(HEADER_ID)
            // A null user or a null email becomes an empty contact string.
            this.contactMethod(user?.emailAddress.orEmpty())
            this.onContinueShoppingClicked(onContinueShoppingClicked)
            this.onTrackOrderClicked(onTrackOrderClicked)
            this.orderDetails(orderDetails.first())
            this.user(user)
            this.mode(this@OrderConfirmationController.mode)
            this.onHowLoyaltyPointsWorkClick(onHowLoyalPointsWorkClick)
        }

        orderDetails.forEach {
            orderSummaryEpoxyModel {
                // Order numbers serve as Epoxy ids, so they must be unique within the list for
                // diffing to work.
                id(it.orderNumber)
                this.orderDetails(it)
                this.mode(this@OrderConfirmationController.mode)
            }
        }

        footerIllusEpoxyModel {
            id(FOOTER_ID)
        }
    }

    override fun buildModels() {
        // The local copy lets the mutable property be smart-cast in the is branches.
        when (val state = state) {
            OrderConfirmationState.UnInitialized -> Unit

            OrderConfirmationState.LoadingData -> buildEmptyLoadingEpoxyModel()

            is OrderConfirmationState.LoadingDataSuccess -> {
                showContent(orderDetails = state.orderDetails, user = state.user)
            }

            is OrderConfirmationState.LoadingDataFailed -> {
                // onRefreshClicked here must come from BaseEpoxyController, because the
                // constructor parameter of the same name is not a property of this class.
                showError(
                    loadingError = state.error,
                    onRefresh = onRefreshClicked
                )
            }
        }
    }

    companion object {
        private const val HEADER_ID = "HEADER_ID"
        private const val FOOTER_ID = "FOOTER_ID"
    }

}
