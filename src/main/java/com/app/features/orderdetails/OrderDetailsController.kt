/*
 * Epoxy controller that turns an OrderDetailsState into the rows of the order details screen.
 * Assigning state triggers a rebuild, and buildModels picks a loading placeholder, the full
 * content, an error view, or nothing. For loaded content, showContent adds sections in the order
 * they appear on screen: top section and status, rating, cancellation or payment notes, customer
 * service, purchased and removed products, reorder, payment, shipping, and cancel. The three
 * expansion flags and the reorder loading flag are read only while building, and writing them
 * directly does not rebuild. Click callbacks from the constructor are handed to the models that
 * need them.
 */
package com.app.features.orderdetails

import com.app.core.epoxy.BaseEpoxyController
import com.app.core.models.AppOrderDetails
import com.app.features.orderconfirmation.views.OrderProductItem_
import com.app.features.orderconfirmation.views.OrderSummarySectionHeader_
import com.app.features.orderconfirmation.views.PurchasedProductsSectionHeader_
import com.app.features.orderconfirmation.views.RemovedProductsSectionHeader_
import com.app.features.orderconfirmation.views.paymentSummarySection
import com.app.features.orderconfirmation.views.shippingDetailsSection
import com.app.features.orderdetails.views.CallCustomerServiceItemModel_
import com.app.features.orderdetails.views.cancelItem as cancelItemModel
import com.app.features.orderdetails.views.historyOrderCompletedStatus as historyOrderCompletedStatusModel
import com.app.features.orderdetails.views.orderDetailsCancellationReason as orderDetailsCancellationReasonModel
import com.app.features.orderdetails.views.orderHistoryTopSection as orderHistoryTopSectionEpoxyModel
import com.app.features.orderdetails.views.orderPaymentFailed as orderPaymentFailedEpoxyModel
import com.app.features.orderdetails.views.rateThisOrder as rateThisOrderEpoxyModel
import com.app.features.orderdetails.views.ratedOrderMessage as ratedOrderMessageEpoxyModel
import com.app.features.orderdetails.views.reOrder as reOrderModel
import app.common.CancelStatus
import mappers.toUiModel
import app.orders.OrderDetailsUi
import kotlin.time.Duration

class OrderDetailsController(
    onRefreshClicked: () -> Unit,
    private val onToggleShippingDetails: (Boolean) -> Unit,
    private val onTogglePaymentDetails: (Boolean) -> Unit,
    private val onToggleProducts: (Boolean) -> Unit,
    private val cancelOrderClickListener: (AppOrderDetails) -> Unit,
    private val checkPolicyClickListener: () -> Unit,
    private val onReOrderClick: () -> Unit,
    private val onCallClicked: (String) -> Unit,
    private val rateOrderClicked: (AppOrderDetails) -> Unit,
    private val onAddItemToOrderClick: () -> Unit,
    private val onEditMyCartClick: () -> Unit,
) :
    BaseEpoxyController(onRefreshClicked) {

    /**
     * Writing this field directly does not rebuild the models; updateShowingReOrderProgressbar
     * sets it and requests a build.
     */
    var showReOrderLoading = false

    /**
     * Each assignment, even of an equal value, requests a new model build.
     */
    var state: OrderDetailsState = OrderDetailsState.UnInitialized
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * All sections start expanded, and changing these flags has no visible effect until the next
     * build is requested.
     */
    var isShippingExpanded = true
    var isPaymentExpanded = true
    var isProductsExpanded = true

    /**
     * A reason row appears only for a cancelled order whose reason text is neither null nor blank;
     * the condition already rules out null before the !! below.
     */
    private fun initCancellationUI(orderDetails: AppOrderDetails) {
        if (orderDetails.orderStatus == CancelStatus.CANCELLED &&
            !orderDetails.cancellationReasons.isNullOrBlank()
        ) {
            orderDetailsCancellationReasonModel {
                id(CANCELLATION_REASON)
                reason(orderDetails.cancellationReasons!!)
            }

        }
        // The two checks test different statuses, so a single build adds at most one of these two
        // rows.
        if (orderDetails.orderStatus == CancelStatus.PAYMENT_FAILED) {
            orderPaymentFailedEpoxyModel {
                id(PAYMENT_FAILED_NOTES)
            }
        }
    }

    /**
     * The completed-status header is added only for delivered or cancelled orders, but the top
     * section is added for every loaded order.
     */
    private fun initHistoryOrdersTopUi(orderEditTimeWindow: Duration, orderDetails: AppOrderDetails) {
        if (orderDetails.orderStatus == CancelStatus.DELIVERED ||
            orderDetails.orderStatus == CancelStatus.CANCELLED
        ) {
            historyOrderCompletedStatusModel {
                id("history_section_header")
                order(orderDetails)
            }
        }
        orderHistoryTopSectionEpoxyModel {
            id(ORDER_HISTORY_TOP_SECTION)
            // Pairs the mapped UI model with the edit time window so the top section receives both
            // in one object.
            orderDetails(
                OrderDetailsUi(orderDetails.toUiModel(), orderEditTimeWindow)
            )
            onAddItemToOrderClick { this@OrderDetailsController.onAddItemToOrderClick() }
            onEditMyCartClick(this@OrderDetailsController.onEditMyCartClick)
        }
    }

    /**
     * The header is added whether or not the list is expanded, so the product count stays visible
     * when the items are collapsed.
     */
    private fun initPurchasedProductsHeaderUI(orderDetails: AppOrderDetails) {
        PurchasedProductsSectionHeader_().apply {
            id("ordered-productsHEADER_ID")
            count(orderDetails.products.size)
            expanded(this@OrderDetailsController.isProductsExpanded)
        }.also(::add)
    }

    /**
     * Each row id is the prefix plus the product id, for example product 42 gives
     * KEY_ORDER_PRODUCT_ID42; the different prefix keeps it apart from a removed row for the same
     * product, KEY_REMOVED_PRODUCT_ID42.
     */
    private fun initPurchasedProductsSection(orderDetails: AppOrderDetails) {
        orderDetails
            .products
            .forEachIndexed { _, appOrderProduct ->
                OrderProductItem_()
                    .apply {
                        id(
                            "$KEY_ORDER_PRODUCT_ID${appOrderProduct.id}"
                        )
                        product(appOrderProduct)
                    }
                    .also(::add)
            }
    }

    /**
     * Nothing is shown for orders that are not delivered; a delivered order with no rateValue gets
     * the rate button, otherwise the already-rated message.
     */
    private fun initRatingOrderUi(orderDetails: AppOrderDetails) {
        if (orderDetails.orderStatus == CancelStatus.DELIVERED) {
            if (orderDetails.rateValue == null) {
                rateThisOrderEpoxyModel {
                    id(RATE_ORDER_BTN)
                    order(orderDetails)
                    onRateOrderClicked(this@OrderDetailsController.rateOrderClicked)
                }
            } else {
                ratedOrderMessageEpoxyModel {
                    id(RATED_ORDER_MESSAGE)
                    order(orderDetails)
                }
            }
        }
    }

    private fun showContent(
        orderEditTimeWindow: Duration,
        orderDetails: AppOrderDetails
    ) {
        // Epoxy shows models in the order they are added, so the order of the calls below sets the
        // order of the screen.
        initHistoryOrdersTopUi(orderEditTimeWindow, orderDetails)
        /***********************************
         * Rating orders section
         * 1- rating btn
         * 2- rating message
         ***********************************/
        initRatingOrderUi(orderDetails)
        initCancellationUI(orderDetails)


        // The customer service row is added for every loaded order, whatever its status.
        CallCustomerServiceItemModel_()
            .apply {
                id(CALL_CUSTOMER_SERVICE_ID)
                onCallClicked(this@OrderDetailsController.onCallClicked)
            }
            .also(::add)


        /***********************************
         * Purchased products section
         * 1- header
         * 2- expanded products ? products : null
         ***********************************/
        initPurchasedProductsHeaderUI(orderDetails)
        // Only the item rows depend on the flag; the header above is always present.
        if (isProductsExpanded) {
            initPurchasedProductsSection(orderDetails)
        }

        /***********************************
         * Removed products section
         * 1- header
         * 2- expanded products ? products : null
         ***********************************/
        if (!orderDetails.substitutionPaymentSummary?.removedProducts.isNullOrEmpty()) {
            // This section is built only when a substitution summary exists and its removed list
            // is non-empty.
            RemovedProductsSectionHeader_().apply {
                id("removed-productsHEADER_ID")
                count((orderDetails.substitutionPaymentSummary?.removedProducts?.size ?: 0))
                // Removed products use the same expansion flag as purchased products, so both
                // lists collapse and expand together.
                expanded(this@OrderDetailsController.isProductsExpanded)
            }.also(::add)

            if (isProductsExpanded) {
                orderDetails
                    .substitutionPaymentSummary
                    ?.removedProducts
                    ?.forEachIndexed { _, appOrderProduct ->
                        OrderProductItem_()
                            .apply {
                                id(
                                    "$KEY_REMOVED_PRODUCT_ID${appOrderProduct.id}"
                                )
                                product(appOrderProduct)
                            }
                            .also(::add)
                    }
            }
        }

        /***********************************
         * Order Re-Order Btn
         *************************************/
        if ((orderDetails.orderStatus == CancelStatus.DELIVERED ||
                    orderDetails.orderStatus == CancelStatus.CANCELLED) &&
            orderDetails.products.isNotEmpty()
        ) {

            // The reorder button is added only for delivered or cancelled orders that have at
            // least one product, and its spinner follows showReOrderLoading.
            reOrderModel {
                id(REORDER)
                loading(this@OrderDetailsController.showReOrderLoading)
                onReOrderClicked(this@OrderDetailsController.onReOrderClick)
            }

        }

        /***********************************
         * Payment details section
         ***********************************/

        if (isPaymentExpanded) {
            // Unlike products and shipping, no header is added here, so when isPaymentExpanded is
            // false the payment section is absent altogether.
            paymentSummarySection {
                id("payment_summary_section")
                paymentMethod(orderDetails.paymentMethodCode)
                paymentMethodName(orderDetails.paymentMethodName)
                order(orderDetails)
            }
        }

        /***********************************
         * Shipping details section
         * 1- header
         * 2- expanded shipping ? details : null
         ***********************************/
        OrderSummarySectionHeader_()
            .apply {
                id("shipping_headerHEADER_ID")
                expanded(this@OrderDetailsController.isShippingExpanded)
            }.also(::add)
        // The shipping header above is always added, and only the address details depend on the
        // flag.
        if (isShippingExpanded) {
            shippingDetailsSection {
                id("shipping_details_section")
                deliveryAddress(orderDetails.orderAddress)
            }
        }

        // The cancel row appears only when canCancel is true, and its click passes the whole order
        // details to cancelOrderClickListener.
        if (orderDetails.canCancel) {
            cancelItemModel {
                id("cancel-itemHEADER_ID")
                data(orderDetails)
                onCancelOrderClicked(this@OrderDetailsController.cancelOrderClickListener)
            }
        }
    }

    /**
     * UnInitialized and Rated add no models, which leaves the list empty after that build.
     */
    override fun buildModels() {
        when (state) {
            OrderDetailsState.LoadingData -> {
                buildEmptyLoadingEpoxyModel()
            }
            is OrderDetailsState.LoadingDataSuccess -> (state as OrderDetailsState.LoadingDataSuccess).run {
                showContent(
                    orderEditTimeWindow,
                    orderDetails
                )
            }
            is OrderDetailsState.LoadingDataFailed -> (state as OrderDetailsState.LoadingDataFailed).run {
                // The failure's errorInfo is shown together with the refresh callback, so the
                // error view can trigger a reload.
                showError(errorInfo, onRefreshClicked)
            }
            OrderDetailsState.UnInitialized, OrderDetailsState.Rated -> {}
        }
    }

    /**
     * Sets the flag and rebuilds at once, so the reorder button shows or hides its loading state
     * right away.
     */
    fun updateShowingReOrderProgressbar(show: Boolean) {
        showReOrderLoading = show
        requestModelBuild()
    }

    /**
     * Fixed ids keep each row's identity the same across builds, so Epoxy can diff the list
     * instead of replacing every row.
     */
    companion object {
        const val CANCELLATION_REASON = "CANCELLATION_REASON"
        const val PAYMENT_FAILED_NOTES = "PAYMENT_FAILED_NOTES"
        const val RATED_ORDER_MESSAGE = "RATED_ORDER_MESSAGE"
        const val RATE_ORDER_BTN = "RATE_ORDER_BTN"
        const val REORDER = "REORDER_BTN"
        const val ORDER_HISTORY_TOP_SECTION = "ORDER_HISTORY_TOP_SECTION"
        const val KEY_ORDER_PRODUCT_ID = "KEY_ORDER_PRODUCT_ID"
        const val KEY_REMOVED_PRODUCT_ID = "KEY_REMOVED_PRODUCT_ID"
        const val CALL_CUSTOMER_SERVICE_ID = "CALL_SUTOMER_SERVICE_ID"

    }
}

/**
 * Converts the millisecond count into a Duration; for example, 900000 becomes 15 minutes.
 */
private val OrderDetailsState.LoadingDataSuccess.orderEditTimeWindow: Duration get() = with(Duration) { durationMillis.milliseconds }
/**
 * Lets the failure branch of buildModels refer to the state's error as errorInfo.
 */
private val OrderDetailsState.LoadingDataFailed.errorInfo get() = error
