/*
 * Turns a CheckoutState into the rows of the checkout list. Assigning state asks for a rebuild,
 * and buildModels then picks what to show: a loading row while data is not ready, an error row on
 * failure, nothing once the order exists, or the full screen for the loaded and submitting states.
 * addScreenContent folds every in-flight flag into one loading flag and adds rows in a fixed
 * order: delivery title and its section, payment title and its section, reusable box, then
 * summary. Taps and edits inside the rows go straight back to the constructor callbacks, so the
 * owning screen must update state for any change to show.
 */
package com.app.features.checkout

import android.content.Context
import app.collections.view.ListMarker
import app.pricing.VoucherOption
import com.app.core.models.AppSavedPaymentCard
import app.mapping2.SubstitutionPreference
import app.response.CartPriceDetails
import app.util.AppUtils
import com.app.core.enums.DeliveryTime
import com.app.core.epoxy.BaseEpoxyController
import com.app.core.models.AppAvailablePaymentMethod
import com.app.core.models.AppDeliveryDay
import com.app.core.models.AppDeliveryInterval
import com.app.core.models.AppPoints
import com.app.core.models.AppUser
import com.app.features.checkout.epoxy.CheckoutAddNewAddressEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutDeliveryTimeEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutElectronicsNoticeEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutGreenBoxEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutInstallmentPlansEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutLoyaltyPointsEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutPaymentSummaryEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutStoreCreditEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutSubtitleEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutTitleEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutVoucherAppliedEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutVoucherEpoxyModel_
import com.app.features.checkout.epoxy.CheckoutWalletPhoneNumberEpoxyModel_
import com.app.features.checkout.epoxy.InstallmentIssuerEpoxyModel_
import com.app.features.checkout.epoxy.SubstitutionPreferencesEpoxyModel_
import com.app.features.checkout.models.AppInstallmentDetails
import com.app.features.checkout.models.AppInstallmentPlanDetails
import com.app.features.checkout.models.UIDeliveryAddress
import com.app.features.checkout.views.CheckoutAddressItem_
import com.app.features.checkout.views.CheckoutLoadingItem_
import com.app.features.checkout.views.CheckoutPaymentMethodEpoxyModel_

/**
 * Every callback is passed unchanged to the rows that raise it, so this class only lays out rows
 * and holds no checkout logic. onRefreshClicked is handed to the base class and used again for the
 * error row. electronicsDeliveryDays is shown as-is in the non-grocery notice.
 */
class CheckoutEpoxyController constructor(
    private val onAddressSelectClicked: (UIDeliveryAddress) -> Unit,
    private val onEditAddressClicked: (UIDeliveryAddress) -> Unit,
    private val onAddAddressClicked: () -> Unit,
    private val onPaymentMethodSelectClicked: (AppAvailablePaymentMethod) -> Unit,
    private val onDeliveryTimeClicked: (DeliveryTime) -> Unit,
    private val addVoucherClicked: () -> Unit,
    private val deleteVoucherClicked: () -> Unit,
    private val deliveryExpandListener: (isDeliveryExpanded: Boolean) -> Unit,
    private val onPointsSelected: (user: AppUser, points: List<AppPoints>) -> Unit,
    private val paymentExpandListener: (isPaymentExpanded: Boolean) -> Unit,
    private val eWalletPhoneNumberChangeListener: (eWalletPhoneNumber: String) -> Unit,
    private val storeCreditCheckListener: (isChecked: Boolean) -> Unit,
    private val reusableBoxCheckListener: (isChecked: Boolean) -> Unit,
    private val installmentIssuerClickListener: (installmentIssuer: AppInstallmentDetails) -> Unit,
    private val installmentPlanClickListener: (installmentPlan: AppInstallmentPlanDetails) -> Unit,
    private val onSubstitutionPreferenceSelect: (preference: SubstitutionPreference) -> Unit,
    onRefreshClicked: () -> Unit,
    private val context: Context,
    private val electronicsDeliveryDays: Int,
    private val onApplyPromoCode: (voucher: String) -> Unit
) : BaseEpoxyController(onRefreshClicked) {

    var state: CheckoutState = CheckoutState.UnInitialized
        set(value) {
            field = value
            // The field is written before the build is requested, so buildModels reads the new
            // state. Each assignment asks for a build, even when the same state is set again.
            requestModelBuild()
        }

    /**
     * Read only while the loyalty row is built, and its setter asks for no rebuild. A new value
     * shows only after the next build, for example after the next assignment to state.
     */
    var selectedPoint: AppPoints? = null

    /** The screen's name for [state]. */
    var checkoutViewState: CheckoutState?
        get() = state
        set(value) { state = value ?: CheckoutState.UnInitialized }

    /** The customer's saved cards, as the screen last received them. */
    var savedCreditCards: List<AppSavedPaymentCard>? = null

    /**
     * Fixed ids for rows that appear at most once per build, used by Epoxy to match rows across
     * builds. The two voucher rows share VOUCHER because only one of them is added per build.
     * INSTALLMENT_ISSUER and INSTALLMENT_PLANS are prefixes joined to an issuer code: code "X"
     * gives "installment_issuer.X" and "installment_plansX". PAYMENT_METHOD_WALLET and
     * PAYMENT_METHOD_INSTALLMENT are not ids; they are matched against payment method codes,
     * ignoring case.
     */
    companion object {
        const val TITLE_DELIVERY = "title delivery"
        const val TITLE_PAYMENT = "title payment"
        const val SUBTITLE_DELIVERY_TIME = "subtitle delivery time"
        const val SUBTITLE_DELIVERY_ADDRESS = "subtitle delivery address"
        const val SUBTITLE_PAYMENT = "subtitle payment"
        const val VOUCHER = "voucher"
        const val BUTTON = "button"
        const val LOYALTY_POINTS = "loyalty-points"
        const val CHECKOUT_STORE_CREDIT = "checkout-store-credit"
        const val SUMMARY = "summary"
        const val NOTICE = "notice"
        const val INSTALLMENT_ISSUER = "installment_issuer."
        const val INSTALLMENT_PLANS = "installment_plans"
        const val WALLET_PHONE_NUMBER = "wallet-phone-number"
        const val PAYMENT_METHOD_WALLET = "wallet"
        const val PAYMENT_METHOD_INSTALLMENT = "installment"
        const val SUBSTITUTION_PREFERENCES = "substitution_preferences"
        const val REUSABLE_BOX = "reusable_box"
    }

    /**
     * Adds the store credit switch. The amount shown is either the credit already applied to the
     * cart or what the user's credit could cover, and the switch position comes from the cart plus
     * the pending request flag.
     */
    private fun checkoutStoreCreditContent(
        cartPriceDetails: CartPriceDetails,
        isSelectingAnything: Boolean,
        user: AppUser,
        isApplyingStoreCredit: Boolean,
    ) {
        // A null applied amount counts as 0.0, so "nothing applied" and "zero applied" lead to the
        // same amount below.
        val storeCreditUsed: Double = cartPriceDetails.storeCreditApplied ?: 0.0
        // Once credit is applied, the amount on the cart is shown. Otherwise the user's credit is
        // capped at the cart total: credit 50 with total 30 shows 30, and credit 20 with total 30
        // shows 20. The result is null only when the user has no credit value at all.
        val storeCreditToUse: Double? =
            when {
                storeCreditUsed > 0 -> storeCreditUsed
                user.storeCredit != null ->
                    user.storeCredit?.takeIf { it <= cartPriceDetails.total } ?: cartPriceDetails.total
                else -> null
            }

        // creditAvailable always gets the user's full credit, while creditToUse gets the capped or
        // applied figure from above.
        CheckoutStoreCreditEpoxyModel_()
            .id(CHECKOUT_STORE_CREDIT)
            .isLoading(isSelectingAnything)
            .creditToUse(storeCreditToUse)
            .creditAvailable(user.storeCredit)
            .applied(
                cartPriceDetails.storeCreditApplied == null && isApplyingStoreCredit
                        || cartPriceDetails.storeCreditApplied ?: 0.0 > 0.0 && !isApplyingStoreCredit
            )
            .isLoading(isSelectingAnything)
            .onSwitchChecked(storeCreditCheckListener)
            .also(::add)
    }

    private fun loyaltyPointsContent(
        points: List<AppPoints>,
        user: AppUser,
        isSelectingAnything: Boolean,
    ) {
        // The row is skipped when there are no point rates or when the user has no points to
        // spend. Both conditions must hold for the row to appear.
        if (points.isNotEmpty() && user.appPoints.points > 0) {
            CheckoutLoyaltyPointsEpoxyModel_()
                .id(LOYALTY_POINTS)
                .isLoading(isSelectingAnything)
                .user(user)
                .selectedPoint(selectedPoint)
                .pointRates(points)
                .onPointsSelected(onPointsSelected)
                .also(::add)
        }
    }

    /**
     * Fills the opened delivery section. It always adds the address list and the add-address
     * button. The delivery time picker is added only for grocery items, and the electronics notice
     * only for non-grocery items, so both can appear together.
     */
    private fun deliveryExpandedContent(
        availableAddresses: List<UIDeliveryAddress>?,
        isSelectingAnything: Boolean,
        selectedUIDeliveryAddress: UIDeliveryAddress,
        hasGroceryItems: Boolean,
        selectedDeliveryTime: DeliveryTime?,
        selectedDeliveryDay: AppDeliveryDay?,
        selectedDeliveryInterval: AppDeliveryInterval?,
        availableDeliveryDays: List<AppDeliveryDay>?,
        hasNonGroceryItems: Boolean,
    ) {
        CheckoutSubtitleEpoxyModel_()
            .id(SUBTITLE_DELIVERY_ADDRESS)
            .textResId(R.string.delivery_address)
            .also(::add)

        // Each address row uses its own id as its list id, and selection is decided by id rather
        // than by object equality. A null list adds no address rows, but the subtitle and
        // add-address button still appear.
        availableAddresses?.forEachIndexed { index, deliveryAddressUIModel ->
            CheckoutAddressItem_()
                .id(deliveryAddressUIModel.id)
                .address(deliveryAddressUIModel)
                .isLoading(isSelectingAnything)
                .selected(selectedUIDeliveryAddress.id == deliveryAddressUIModel.id)
                .defaultShipping(deliveryAddressUIModel.defaultShipping ?: false)
                .addressPosition(index + 1)
                .itemEditClickListener(onEditAddressClicked)
                .itemSelectClickListener(onAddressSelectClicked)
                .also(::add)
        }

        // The add-address button is added even when the user has no saved addresses.
        CheckoutAddNewAddressEpoxyModel_()
            .id(BUTTON)
            .onAddAddressClicked(onAddAddressClicked)
            .also(::add)

        // The time picker and its subtitle exist only for carts with grocery items. A cart without
        // them gets no time selection here.
        if (hasGroceryItems) {
            CheckoutSubtitleEpoxyModel_()
                .id(SUBTITLE_DELIVERY_TIME)
                .textResId(R.string.delivery_time)
                .also(::add)

            // deliveryTimeText stays empty until both a day and an interval are chosen. Then it
            // reads as "relative date | from - to", built from the selected day and interval.
            // nearestDeliveryTimeText uses the first available day and that day's first interval
            // in the same format. It is empty for a null or empty day list.
            CheckoutDeliveryTimeEpoxyModel_()
                .id("d_tm")
                .selectedDeliveryTime(selectedDeliveryTime)
                .isLoading(isSelectingAnything)
                .scheduleClickListener(onDeliveryTimeClicked)
                .deliveryTimeText(
                    if (selectedDeliveryDay == null || selectedDeliveryInterval == null) ""
                    else {
                        "${
                            AppUtils.formatRelativeDate(
                                context,
                                selectedDeliveryDay?.date!!
                            )
                        } | ${
                            AppUtils.formatTime12h(
                                selectedDeliveryInterval?.fromTime!!
                            )
                        } - ${
                            AppUtils.formatTime12h(selectedDeliveryInterval.toTime)
                        }"
                    }
                )
                .nearestDeliveryTimeText(
                    if (availableDeliveryDays?.isEmpty() == true) ""
                    else if (availableDeliveryDays != null)
                        "${
                            availableDeliveryDays.firstOrNull()?.let {
                                AppUtils.formatRelativeDate(context, it.date)
                            }
                        } | ${
                            availableDeliveryDays.firstOrNull()?.let {
                                AppUtils.formatTime12h(it.intervals.first().fromTime)
                            }
                        } - ${
                            availableDeliveryDays.firstOrNull()?.let {
                                AppUtils.formatTime12h(it.intervals.first().toTime)
                            }
                        }"
                    else ""
                )
                .noDatesAvailable((availableDeliveryDays ?: listOf()).isEmpty())
                .spanSizeOverride { _, _, _ ->
                    6
                }
                .also(::add)
        }

        // Shown whenever the cart holds non-grocery items, using the day count given to the
        // constructor.
        if (hasNonGroceryItems) {
            CheckoutElectronicsNoticeEpoxyModel_()
                .id(NOTICE)
                .deliveryDays(electronicsDeliveryDays)
                .also(::add)
        }
    }

    /**
     * Fills the opened payment section in this order: payment methods, substitution preferences,
     * voucher, loyalty points, store credit. Extra rows for the selected method are placed
     * directly under that method's row.
     */
    private fun paymentExpandedContent(
        availablePaymentMethods: List<AppAvailablePaymentMethod>?,
        isSelectingAnything: Boolean,
        selectedPaymentMethod: AppAvailablePaymentMethod,
        walletPhoneNumber: String?,
        installmentIssuers: List<AppInstallmentDetails>?,
        selectedInstallmentIssuer: AppInstallmentDetails?,
        selectedInstallmentPlan: AppInstallmentPlanDetails?,
        cartPriceDetails: CartPriceDetails,
        points: List<AppPoints>,
        user: AppUser,
        isApplyingStoreCredit: Boolean,
        isApplyingPromoCode: Boolean,
        vouchers: ListMarker<VoucherOption>,
        selectedSubstitutionPreference: SubstitutionPreference?,
    ) {

        // The subtitle and all method rows are skipped when the method list is null or empty. The
        // rows after this block are added either way.
        if (availablePaymentMethods != null && !availablePaymentMethods.isEmpty()) {
            CheckoutSubtitleEpoxyModel_()
                .id(SUBTITLE_PAYMENT)
                .textResId(R.string.payment_methods)
                .also(::add)

            // Methods are matched by code. A row is selected when its code equals the selected
            // method's code, and that code also serves as the row's list id.
            availablePaymentMethods.forEach { availablePaymentMethod ->
                CheckoutPaymentMethodEpoxyModel_()
                    .id(availablePaymentMethod.code)
                    .method(availablePaymentMethod)
                    .isLoading(isSelectingAnything)
                    .selected(availablePaymentMethod.code == selectedPaymentMethod.code)
                    .itemSelectClickListener(onPaymentMethodSelectClicked)
                    .also(::add)

                // Both flags require the row to be the selected method, so at most one method gets
                // extra rows. A single code cannot match both "wallet" and "installment", so the
                // two flags never hold at once.
                val shouldAddWalletPhoneNumberModel =
                    availablePaymentMethod.code == selectedPaymentMethod.code &&
                            availablePaymentMethod.code.equals(PAYMENT_METHOD_WALLET, true)
                val shouldAddInstallmentsModel =
                    availablePaymentMethod.code == selectedPaymentMethod.code &&
                            availablePaymentMethod.code.equals(PAYMENT_METHOD_INSTALLMENT, true)

                // Adding the extras inside the loop places them directly under their method row
                // instead of at the end of the list.
                when {
                    shouldAddWalletPhoneNumberModel -> CheckoutWalletPhoneNumberEpoxyModel_()
                        .id(WALLET_PHONE_NUMBER)
                        .phoneNumber(walletPhoneNumber)
                        .onEWalletPhoneNumberChangeListener(eWalletPhoneNumberChangeListener)
                        .also(::add)
                    shouldAddInstallmentsModel -> {
                        // Each issuer gets its own row keyed by its code. A null issuer list adds
                        // nothing under the installment method.
                        installmentIssuers?.forEach { issuer ->
                            InstallmentIssuerEpoxyModel_()
                                .id("$INSTALLMENT_ISSUER${issuer.issuerCode}")
                                .installmentIssuer(issuer)
                                .isSelected(issuer.issuerCode == selectedInstallmentIssuer?.issuerCode)
                                .clickListener(installmentIssuerClickListener)
                                .also(::add)

                            // Only the selected issuer gets its plan list, placed right under that
                            // issuer's row. With no issuer selected, no plan rows appear.
                            if (issuer.issuerCode == selectedInstallmentIssuer?.issuerCode)
                                CheckoutInstallmentPlansEpoxyModel_()
                                    .id("$INSTALLMENT_PLANS${issuer.issuerCode}")
                                    .installmentIssuer(issuer)
                                    .selectedPlan(selectedInstallmentPlan)
                                    .clickListener(installmentPlanClickListener)
                                    .also(::add)
                        }
                    }
                }
            }
        }

        // The substitution preference row is added whenever the payment section is open, whether
        // or not any payment methods exist.
        SubstitutionPreferencesEpoxyModel_()
            .id(SUBSTITUTION_PREFERENCES)
            .onSubstitutionPreferenceSelect(onSubstitutionPreferenceSelect)
            .isLoading(isSelectingAnything)
            .currentSelection(selectedSubstitutionPreference)
            .also(::add)

        // vouchers
        cartPriceDetails.voucherCode?.let {
            // The text comes from the offered voucher whose value equals the applied code. If no
            // offered voucher matches, the description is null.
            val voucherText = vouchers.find { it.value == cartPriceDetails.voucherCode }?.text
            // The let block returns the non-null model from also, so the run branch below runs
            // only when the cart has no voucher code.
            CheckoutVoucherAppliedEpoxyModel_()
                .id(VOUCHER)
                .voucherDescription(voucherText)
                .onDeleteVoucherClicked(deleteVoucherClicked)
                .isLoading(isApplyingPromoCode)
                .also(::add)
        } ?: run {
            // With no voucher applied, the entry row offers the listed vouchers and a free promo
            // code field. Codes typed there go to onApplyPromoCode.
            CheckoutVoucherEpoxyModel_()
                .id(VOUCHER)
                .onAddVoucherClicked(addVoucherClicked)
                .applicableVouchers(vouchers)
                .onApplyPromoCodeClicked(onApplyPromoCode)
                .isLoading(isApplyingPromoCode)
                .also(::add)
        }

        // Loyalty points
        loyaltyPointsContent(
            points = points,
            user = user,
            isSelectingAnything = isSelectingAnything,
        )

        // store credit
        if ((user.storeCredit ?: 0.0) > 0.0) {
            // The store credit row appears only when the user has more than zero credit. A null
            // credit is treated as 0.0 and hides the row.
            checkoutStoreCreditContent(
                cartPriceDetails = cartPriceDetails,
                isSelectingAnything = isSelectingAnything,
                user = user,
                isApplyingStoreCredit = isApplyingStoreCredit,
            )
        }
    }


    /**
     * Lays out the whole loaded screen from plain values, so the submitting and loaded states can
     * share one layout and differ only in the flags they pass.
     */
    private fun addScreenContent(
        isDeliveryExpanded: Boolean,
        isPaymentExpanded: Boolean,
        availableAddresses: List<UIDeliveryAddress>?,
        hasGroceryItems: Boolean,
        hasNonGroceryItems: Boolean,
        isSelectingDeliveryDay: Boolean,
        isSelectingDeliveryTime: Boolean,
        isSelectingPaymentMethod: Boolean,
        isSelectingAddress: Boolean,
        isRefreshingPaymentMethod: Boolean,
        isApplyingPromoCode: Boolean,
        isApplyingLoyaltyPoints: Boolean,
        isApplyingStoreCredit: Boolean,
        isApplyingGreenBox: Boolean,
        isGreenBoxSupported: Boolean,
        isGreenBoxEnabled: Boolean,
        isSubmittingPlaceOrder: Boolean,
        isSelectingSubstitutionPreferences: Boolean,
        selectedUIDeliveryAddress: UIDeliveryAddress,
        selectedDeliveryTime: DeliveryTime?,
        selectedDeliveryDay: AppDeliveryDay?,
        selectedDeliveryInterval: AppDeliveryInterval?,
        availableDeliveryDays: List<AppDeliveryDay>?,
        availablePaymentMethods: List<AppAvailablePaymentMethod>?,
        selectedPaymentMethod: AppAvailablePaymentMethod,
        cartPriceDetails: CartPriceDetails,
        points: List<AppPoints>,
        user: AppUser,
        walletPhoneNumber: String?,
        installmentIssuers: List<AppInstallmentDetails>?,
        selectedInstallmentIssuer: AppInstallmentDetails?,
        selectedInstallmentPlan: AppInstallmentPlanDetails?,
        vouchers: ListMarker<VoucherOption>,
        selectedSubstitutionPreference: SubstitutionPreference?,
    ) {

        // If any request is in flight, every row that takes isLoading is shown as loading. For
        // example, a voucher being applied also marks the address and payment rows as loading.
        val shouldStateBeDisplayedAsLoading = isSelectingAddress ||
                isSelectingDeliveryDay ||
                isSelectingDeliveryTime ||
                isSelectingPaymentMethod ||
                isApplyingPromoCode ||
                isApplyingLoyaltyPoints ||
                isApplyingStoreCredit ||
                isRefreshingPaymentMethod ||
                isSubmittingPlaceOrder ||
                isSelectingSubstitutionPreferences ||
                isApplyingGreenBox


        // The title row is always present and reports taps through deliveryExpandListener. Its
        // expanded flag only decides whether the section rows below are added.
        CheckoutTitleEpoxyModel_()
            .id(TITLE_DELIVERY)
            .textResId(R.string.delivery)
            .expanded(isDeliveryExpanded)
            .expandListener(deliveryExpandListener)
            .also(::add)

        // A collapsed delivery section adds none of its rows, including the time picker.
        if (isDeliveryExpanded)
            deliveryExpandedContent(
                availableAddresses = availableAddresses,
                isSelectingAnything = shouldStateBeDisplayedAsLoading,
                selectedUIDeliveryAddress = selectedUIDeliveryAddress,
                hasGroceryItems = hasGroceryItems,
                selectedDeliveryTime = selectedDeliveryTime,
                selectedDeliveryDay = selectedDeliveryDay,
                selectedDeliveryInterval = selectedDeliveryInterval,
                availableDeliveryDays = availableDeliveryDays,
                hasNonGroceryItems = hasNonGroceryItems,
            )

        // The payment title is also always present, so the user can reopen the section. Its open
        // state comes from isPaymentExpanded.
        CheckoutTitleEpoxyModel_()
            .id(TITLE_PAYMENT)
            .textResId(R.string.payment)
            .expanded(isPaymentExpanded)
            .expandListener(paymentExpandListener)
            .also(::add)

        // When the payment section is collapsed, the voucher, loyalty and store credit rows are
        // left out along with the payment methods.
        if (isPaymentExpanded)
            paymentExpandedContent(
                availablePaymentMethods = availablePaymentMethods,
                isSelectingAnything = shouldStateBeDisplayedAsLoading,
                selectedPaymentMethod = selectedPaymentMethod,
                walletPhoneNumber = walletPhoneNumber,
                installmentIssuers = installmentIssuers,
                selectedInstallmentIssuer = selectedInstallmentIssuer,
                selectedInstallmentPlan = selectedInstallmentPlan,
                cartPriceDetails = cartPriceDetails,
                points = points,
                user = user,
                isApplyingStoreCredit = isApplyingStoreCredit,
                isApplyingPromoCode = isApplyingPromoCode,
                vouchers = vouchers,
                selectedSubstitutionPreference = selectedSubstitutionPreference,
            )

        // isGreenBoxSupported decides whether the reusable box row exists at all, while
        // isGreenBoxEnabled is passed to the row unchanged.
        if (isGreenBoxSupported) {
            CheckoutGreenBoxEpoxyModel_()
                .id(REUSABLE_BOX)
                .isLoading(shouldStateBeDisplayedAsLoading)
                .onSwitchChecked(reusableBoxCheckListener)
                .enabled(isGreenBoxEnabled)
                .also(::add)
        }

        // The summary is the last row and is always added, even when both sections are collapsed.
        CheckoutPaymentSummaryEpoxyModel_()
            .id(SUMMARY)
            .cartPriceDetails(cartPriceDetails)
            .isLoading(shouldStateBeDisplayedAsLoading)
            .hasGroceryItems(hasGroceryItems)
            .hasNonGroceryItems(hasNonGroceryItems)
            .also(::add)
    }

    override fun buildModels() {
        // Binding the state to c lets each branch read the fields of its own subtype. The when
        // covers every listed state, so adding a new state means adding a branch here.
        when (val c = state) {
            CheckoutState.UnInitialized, CheckoutState.LoadingCheckoutData -> {
                // A single loading row stands in for the whole screen until checkout data arrives.
                // No titles or summary are added.
                CheckoutLoadingItem_()
                    .id("LOADING")
                    .spanSizeOverride { _, _, _ ->
                        5
                    }
                    .also(::add)

            }
            is CheckoutState.Submitting -> {
                // While the order is submitting, both sections are forced open and every request
                // flag except isSubmittingPlaceOrder is passed as false. The loading look
                // therefore comes only from the submission.
                addScreenContent(
                    isDeliveryExpanded = true,
                    isPaymentExpanded = true,
                    hasGroceryItems = c.hasGroceryItems,
                    hasNonGroceryItems = c.hasNonGroceryItems,
                    availableAddresses = c.availableAddresses,
                    isSelectingPaymentMethod = false,
                    isSelectingAddress = false,
                    isSelectingDeliveryTime = false,
                    isSelectingDeliveryDay = false,
                    isRefreshingPaymentMethod = false,
                    isApplyingPromoCode = false,
                    isApplyingLoyaltyPoints = false,
                    isApplyingStoreCredit = false,
                    isGreenBoxSupported = c.isGreenBoxSupported,
                    isGreenBoxEnabled = c.isGreenBoxEnabled,
                    isSubmittingPlaceOrder = c.isSubmittingPlaceOrder,
                    isSelectingSubstitutionPreferences = false,
                    isApplyingGreenBox = false,
                    selectedUIDeliveryAddress = c.selectedDeliveryAddress,
                    selectedDeliveryTime = c.selectedDeliveryTime,
                    selectedDeliveryDay = c.selectedDeliveryDay,
                    selectedDeliveryInterval = c.selectedDeliveryInterval,
                    availableDeliveryDays = c.availableDeliveryDays,
                    availablePaymentMethods = c.availablePaymentMethods,
                    selectedPaymentMethod = c.selectedPaymentMethod,
                    cartPriceDetails = c.cartPriceDetails,
                    points = c.points,
                    user = c.user,
                    walletPhoneNumber = c.walletPhoneNumber,
                    installmentIssuers = c.installments,
                    selectedInstallmentIssuer = c.installmentSelected,
                    selectedInstallmentPlan = c.installmentPlanSelected,
                    vouchers = c.vouchers,
                    selectedSubstitutionPreference = c.selectedSubstitutionPreference
                )
            }
            is CheckoutState.CheckoutDataLoaded -> {
                // The loaded state passes its own open sections and request flags through.
                // isSelectingDeliveryDay and isSubmittingPlaceOrder are always false from this
                // branch.
                addScreenContent(
                    isDeliveryExpanded = c.isDeliveryExpanded,
                    isPaymentExpanded = c.isPaymentExpanded,
                    hasGroceryItems = c.hasGroceryItems,
                    hasNonGroceryItems = c.hasNonGroceryItems,
                    availableAddresses = c.availableAddresses,
                    isSelectingPaymentMethod = c.isSelectingPaymentMethod,
                    isSelectingAddress = c.isSelectingAddress,
                    isSelectingDeliveryTime = c.isSelectingDeliveryTime,
                    isSelectingDeliveryDay = false,
                    isRefreshingPaymentMethod = c.isRefreshingPaymentMethod,
                    isApplyingPromoCode = c.isApplyingPromoCode,
                    isApplyingLoyaltyPoints = c.isApplyingLoyaltyPoints,
                    isApplyingStoreCredit = c.isApplyingStoreCredit,
                    isApplyingGreenBox = c.isApplyingGreenBox,
                    isGreenBoxSupported = c.isGreenBoxSupported,
                    isGreenBoxEnabled = c.isGreenBoxEnabled,
                    isSubmittingPlaceOrder = false,
                    isSelectingSubstitutionPreferences = c.isSelectingSubstitutionPreferences,
                    selectedUIDeliveryAddress = c.selectedDeliveryAddress,
                    selectedDeliveryTime = c.selectedDeliveryTime,
                    selectedDeliveryDay = c.selectedDeliveryDay,
                    selectedDeliveryInterval = c.selectedDeliveryInterval,
                    availableDeliveryDays = c.availableDeliveryDays,
                    availablePaymentMethods = c.availablePaymentMethods,
                    selectedPaymentMethod = c.selectedPaymentMethod,
                    cartPriceDetails = c.cartPriceDetails,
                    points = c.points,
                    user = c.user,
                    walletPhoneNumber = c.walletPhoneNumber,
                    installmentIssuers = c.installments,
                    selectedInstallmentIssuer = c.installmentSelected,
                    selectedInstallmentPlan = c.installmentPlanSelected,
                    vouchers = c.vouchers,
                    selectedSubstitutionPreference = c.selectedSubstitutionPreference
                )
            }
            is CheckoutState.FailedToLoadCheckoutData -> {
                // The base class shows the error row, and its retry goes to the same refresh
                // callback given to the constructor.
                showError(c.error, onRefreshClicked)
            }
            // The order is placed: the screen leaves for the confirmation.
            is CheckoutState.OrderCreated -> Unit
        }
    }
}
