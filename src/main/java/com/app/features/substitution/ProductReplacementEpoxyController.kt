/*
 * Renders a substitution screen as an Epoxy list whose rows depend on which state the screen is
 * in. Setting `state` triggers a rebuild, and `buildModels` dispatches on that state. While
 * choosing, it shows a timer, a header for the current actionable item, a suggestions carousel and
 * buttons. While reviewing, it shows each kept item with optional replacement rows, extra added
 * items, totals and a submit button. User actions on the rows go straight to the constructor's
 * lambdas, so the owner updates `state` to reflect them.
 */
package com.app.features.substitution

import app.dispatch.ProductCallback
import com.app.app_substitution.R
import com.app.core.epoxy.BaseEpoxyController
import com.app.core.models.AppReplaceableProduct
import com.app.core.models.AppSubstitutionResult
import com.app.features.substitution.epoxy.AddMoreProductsEpoxyModel_
import com.app.features.substitution.epoxy.AdditionalChargesNoticeEpoxyModel_
import com.app.features.substitution.epoxy.ButtonEpoxyModel_
import com.app.features.substitution.epoxy.EmptyReviewEpoxyModel_
import com.app.features.substitution.epoxy.MoreProductsHeader_
import com.app.features.substitution.epoxy.NoReplacementsCardEpoxyModel_
import com.app.features.substitution.epoxy.RemoveButtonEpoxyModel_
import com.app.features.substitution.epoxy.ReplacementDividerEpoxyModel_
import com.app.features.substitution.epoxy.SuggestionsProductsCarouselEpoxyModel_
import com.app.features.substitution.models.SubstitutionItemType
import com.app.features.substitution.views.SubsExpandableProduct_
import com.app.features.substitution.views.SubsProductItemEpoxyModel_
import com.app.features.substitution.views.SubstitutionHeaderMessage_
import com.app.features.substitution.views.SubstitutionPaymentSummarySection_
import com.app.features.substitution.views.SubstitutionReviewHeaderMessage_
import com.app.features.substitution.views.SubstitutionTimerMessage_
import com.app.ui.models.product.AppProduct
import com.dalderel.magentocore.CategorySection
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Each click lambda is attached as-is to the row models built below, so the owner receives the
 * product and quantity from the clicked row.
 */
class ProductReplacementEpoxyController(
    private val timeOutListener: () -> Unit,
    private val replaceClickListener: () -> Unit,
    private val submitClickListener: () -> Unit,
    private val incrementReplacementItemClickListener: (AppProduct.ReplacementProduct, Float) -> Unit,
    private val decrementReplacementItemClickListener: (AppProduct.ReplacementProduct, Float) -> Unit,
    private val incrementAdditionalItemClickListener: (AppProduct.ReplacementProduct, Float) -> Unit,
    private val decrementAdditionalItemClickListener: (AppProduct.ReplacementProduct, Float) -> Unit,
    private val addCommentClickListener: (AppProduct.ReplacementProduct, SubstitutionItemType) -> Unit,
    private val removeProductFromSubstitutionClickListener: () -> Unit,
    private val removeReplacementClickListener: (AppProduct.ReplacementProduct, SubstitutionItemType) -> Unit,
    private val callbacks: ProductCallback,
    private val expandProductClickListener: (Int) -> Unit,
    private val onAddMoreProductsClick: (String, Duration, Boolean) -> Unit,
    private val onRefreshClick: () -> Unit,
    private val showError: (String) -> Unit
) : BaseEpoxyController({ }) {

    // Every assignment, even of an equal value, schedules a fresh `buildModels` pass, so callers
    // change the screen only by replacing this value.
    var state: ProductReplacementState = ProductReplacementState.Uninitialized
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        displayContent()
    }

    // The state is captured into a local `val` so that the smart cast holds inside each branch.
    // `Uninitialized` and any other state fall through to the empty branch and add no models, so
    // the list renders empty.
    private fun displayContent() = when (val state = state) {
        is ProductReplacementState.ChoosingReplacements -> choosingReplacementConten(
            state
        )
        is ProductReplacementState.ReviewingSubstitution -> reviewingSubstitutionContent(
            state
        )
        is ProductReplacementState.FailedToLoadData -> {
            // The refresh lambda is handed to the inherited error row, so a tap there reaches the
            // owner, which can reload and set a new state.
            buildEmptyErrorEpoxyModel(onRefreshClick)
        }
        else -> {
        }
    }

    // Builds the choosing layout in this order: timer, header, carousel, an optional
    // no-replacements card, an optional confirm button and a remove button.
    private fun choosingReplacementConten(choosing: ProductReplacementState.ChoosingReplacements) {
        // The literal ids "timer" and "header" equal the `TIMER` and `HEADER` constants, so Epoxy
        // treats these rows as the same items when the screen moves to reviewing.
        SubstitutionTimerMessage_()
            .id("timer")
            .expiryTime(choosing.data.expiryTime)
            .onTimeUpListener(timeOutListener)
            .also {
                this.add(it)
            }
        SubstitutionHeaderMessage_()
            .id("header")
            .product(choosing.data.actionableItems[choosing.currentIndex])
            .numberOfProducts(choosing.data.actionableItems.size)
            .currentProductIndex(choosing.currentIndex)
            .also {
                this.add(it)
            }
        // Despite its name, this flag is the loading flag. It drives the carousel's loading
        // display and keeps the empty-result card hidden while loading.
        val noReplacement = choosing.isReplacementsLoading

        val products = choosing.suggestions

        SuggestionsProductsCarouselEpoxyModel_()
            .id(SUGGESTIONS)
            .loading(noReplacement)
            .products(products)
            .callback(callbacks)
            .also {
                this.add(it)
            }

        // The card appears only after loading has finished with no suggestions. This keeps it from
        // flashing while results are still arriving.
        if (!noReplacement && products.isEmpty())
            NoReplacementsCardEpoxyModel_()
                .id(NOREPLACEMENTS)
                .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                .also {
                    this.add(it)
                }

        // The replace button is added only when suggestions exist. Whether it is enabled comes
        // from `canConfirm` in the state.
        if (!products.isEmpty())
            ButtonEpoxyModel_()
                .id(CONFIRM)
                .textResId(R.string.navbar_replace)
                .canConfirm(choosing.canConfirm)
                .onBtnClicked(replaceClickListener)
                .also {
                    this.add(it)
                }
        // The remove row is always added. Its span override returns the full span count, so it
        // fills a whole grid row.
        RemoveButtonEpoxyModel_()
            .id(REMOVE)
            .onRemoveClicked(removeProductFromSubstitutionClickListener)
            .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
            .also {
                this.add(it)
            }
    }

    // Builds the review layout in this order: timer, header, kept items, added items, add-more,
    // totals, charges notice and submit.
    private fun reviewingSubstitutionContent(reviewing: ProductReplacementState.ReviewingSubstitution) {
        SubstitutionTimerMessage_()
            .id(TIMER)
            .expiryTime(reviewing.data.expiryTime)
            .onTimeUpListener(timeOutListener)
            .also {
                this.add(it)
            }

        SubstitutionReviewHeaderMessage_()
            .id(HEADER)
            .also {
                this.add(it)
            }

        // Epoxy models for each replacement product
        val items = reviewing.data.items.filter { it.isRemoved.not() && it.replacements.isNotEmpty() }
        // With no kept item that still has replacements, a single empty row takes the place of the
        // whole item section.
        if (items.isEmpty()) {
            EmptyReviewEpoxyModel_()
                .id(EMPTY)
                .also {
                    this.add(it)
                }
        } else {
            items.forEachIndexed { index, product ->
                val hasReplacements = reviewing.expandedProductStateMap[product.id]!!
                SubsExpandableProduct_()
                    .id(product.id)
                    .product(product)
                    .expanded(
                        reviewing.expandedProductStateMap[product.id]!!
                    )
                    .onExpandClicked(expandProductClickListener)
                    .also {
                        this.add(it)
                    }

                if (hasReplacements) {
                    // Replacement rows are emitted only under an expanded item. Their remove and
                    // comment clicks are tagged `REPLACEMENT_ITEM`, which lets the owner tell them
                    // apart from added items.
                    product.replacements.forEach { replacement ->
                        SubsProductItemEpoxyModel_()
                            .id(replacement.subProductId)
                            .product(replacement)
                            .eCartQty(replacement.qty.toFloat())
                            .leftInStock(replacement.leftInStock)
                            .eStockStatus(replacement.stockStatus)
                            .showLimitedQty(false)
                            .note(replacement.comment)
                            .onRemoveClicked { clicked ->
                                removeReplacementClickListener(clicked!!, SubstitutionItemType.REPLACEMENT_ITEM)
                            }
                            .onDecrementClicked(decrementReplacementItemClickListener)
                            .onIncrementClicked(incrementReplacementItemClickListener)
                            .onItemClicked {
                            }
                            .addCommentClicked { clicked ->
                                addCommentClickListener(clicked!!, SubstitutionItemType.REPLACEMENT_ITEM)
                            }
                            .manualInputCallback { _, _, _ ->
                            }
                            .also {
                                this.add(it)
                            }
                    }
                }
                // The bound counts only the shown items, so a divider follows each shown product
                // except the last one.
                if (index < items.size - 1) {
                    ReplacementDividerEpoxyModel_()
                        .id(DIVIDER + product.id)
                        .also {
                            this.add(it)
                        }
                }
            }
        }

        // Added items form their own section only when present. A divider and a header showing
        // their count come first, for example "3" for three added items.
        val additionalItems = reviewing.data.additionalItems
        if (additionalItems.isNotEmpty()) {
            ReplacementDividerEpoxyModel_()
                .id(ADDITIONAL_ITEMS_DIVIDER)
                .also { this.add(it) }

            MoreProductsHeader_()
                .id(MORE_PRODUCTS_HEADER)
                .totalItemsAdded(additionalItems.size)
                .also { this.add(it) }

            // These rows mirror the replacement rows but use the additional-item increment and
            // decrement lambdas and tag their clicks `ADDITIONAL_ITEM`.
            additionalItems.forEach { item ->
                SubsProductItemEpoxyModel_()
                    .id(item.subProductId)
                    .product(item)
                    .eCartQty(item.qty.toFloat())
                    .leftInStock(item.leftInStock)
                    .eStockStatus(item.stockStatus)
                    .showLimitedQty(false)
                    .note(item.comment)
                    .onRemoveClicked { clicked ->
                        removeReplacementClickListener(clicked!!, SubstitutionItemType.ADDITIONAL_ITEM)
                    }
                    .onDecrementClicked(decrementAdditionalItemClickListener)
                    .onIncrementClicked(incrementAdditionalItemClickListener)
                    .onItemClicked {
                    }
                    .addCommentClicked { clicked ->
                        addCommentClickListener(clicked!!, SubstitutionItemType.ADDITIONAL_ITEM)
                    }
                    .manualInputCallback { _, _, _ ->
                    }
                    .also { this.add(it) }
            }
        }

        // The remaining time is the expiry in seconds minus the current time in milliseconds. For
        // example, an expiry of 1000 s at 940000 ms leaves 60 s. The last argument is true only
        // when the order type is `CategorySection.Electronics`.
        AddMoreProductsEpoxyModel_()
            .id(ADD_MORE)
            .onAddMoreProductsClick { onAddMoreProductsClick(reviewing.data.storeCode, reviewing.data.expiryTime.toDuration(DurationUnit.SECONDS) - System.currentTimeMillis().toDuration(DurationUnit.MILLISECONDS), reviewing.data.orderType == CategorySection.Electronics) }
            .also { this.add(it) }

        // All four totals are taken unchanged from the state data, so the summary shows whatever
        // the latest state carries.
        SubstitutionPaymentSummarySection_()
            .id(PAYMENT)
            .oldTotal(reviewing.data.originalTotal)
            .newTotal(reviewing.data.updatedTotal)
            .addedProductsTotal(reviewing.data.totalAdded)
            .missingProductsTotal(reviewing.data.totalRemoved)
            .also { this.add(it) }

        AdditionalChargesNoticeEpoxyModel_()
            .id(ADDITIONAL_CHARGES)
            .also {
                this.add(it)
            }

        // In review the confirm id is reused, but the button is always enabled and calls the
        // submit lambda instead of the replace lambda. Each build renders only one state, so the
        // id is never duplicated.
        ButtonEpoxyModel_()
            .id(CONFIRM)
            .textResId(R.string.navbar_replace)
            .canConfirm(true)
            .onBtnClicked(submitClickListener)
            .also {
                this.add(it)
            }

    }

    /**
     * Utility class containing String constants for dynamic view IDs.
     */
    companion object ViewConstants {
        /**
         * Ids must be unique within one build, because Epoxy matches rows across rebuilds by these
         * strings.
         */
        const val TIMER = "timer"
        const val HEADER = "header"
        const val SUGGESTIONS = "sugg"
        const val NOREPLACEMENTS = "no_replacements"
        const val CONFIRM = "confirm"
        const val REMOVE = "remove"
        /**
         * This value is a prefix joined with an item id, for example "divider" + "42" gives
         * "divider42", so each divider between items gets its own id.
         */
        const val DIVIDER = "divider"
        const val EMPTY = "empty"
        const val PAYMENT = "pay"
        const val ADDITIONAL_CHARGES = "additional_charges"
        const val ADD_MORE = "add_more"
        /**
         * This divider is kept separate from the per-item dividers, so its id cannot collide with
         * a prefixed item divider id.
         */
        const val ADDITIONAL_ITEMS_DIVIDER = "additional-divider"
        const val MORE_PRODUCTS_HEADER = "additional-header"
    }
}
