/*
 * Dispatches two-argument callbacks to a branch selected by the kind code fixed at construction,
 * casting the stored target and both arguments to the types that branch expects. The branches
 * handle quantity-validation results for product carousels and the product details screen, and
 * they render bottom sheets and a screen with a composer handle. Others filter and copy HTTP
 * headers, or act on bundle results by deleting a saved card, refreshing the account or applying
 * product filters. One branch folds over a coroutine context to check that flow emissions come
 * from the collecting job, and two search text for characters or strings. Any kind without its own
 * branch renders a PaymentErrorBottomSheet.
 */
package app.dispatch

import app.account.AccountViewModel
import account.RefreshAccount
import addresscallbacks.AddressesCallback
import addressfunctions.UseCaseFunction
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import callconverters.CallConverters
import cardcallbacks.SavedCardsCallback
import cardflows.MappedResultFlow
import chains.ChainedCompletable
import collecting.FlowCollection
import com.app.core.enums.DeliveryTime
import com.app.core.epoxy.PreviouslyBoughtItemsCarouselEpoxyModel
import com.app.core.filters.ProductsFilters
import com.app.core.fragment.CancelOrderChangesBottomSheet
import com.app.core.fragment.TierUpgradedBottomSheet
import com.app.core.models.AppDeliveryDay
import com.app.core.models.AppDeliveryInterval
import com.app.core.models.AppSavedPaymentCard
import com.app.core.models.AppShippingAddress
import com.app.core.models.QuantityValidationResult
import com.app.features.account.AccountFragment
import com.app.features.account_settings.AccountSettingsFragment
import com.app.features.account_settings.AccountSettingsViewModel
import com.app.features.addresses.AddressDeletedAction
import com.app.features.addresses.AddressesFragment
import com.app.features.addresses.AddressesViewModel
import com.app.features.checkout.CheckoutDeliveryTimeBottomSheet
import com.app.features.checkout.CheckoutDeliveryTimeEpoxyController
import com.app.features.checkout.CheckoutEvent
import com.app.features.checkout.CheckoutState
import com.app.features.checkout.CheckoutViewModel
import com.app.features.checkout.loyalitypoint.LoyaltyPointBottomSheet
import com.app.features.compare_products.bottom_sheet.CompareBottomSheetFragment
import com.app.features.giftcards.paymenterror.PaymentErrorBottomSheet
import com.app.features.home.ProductsCarouselEpoxyModel
import com.app.features.my_saved_cards.MySavedCardsFragment
import com.app.features.my_saved_cards.MySavedCardsViewModel
import com.app.features.product.ProductPageFragment
import com.app.features.productdetails.ProductDetailsFragment
import com.app.features.substitution.epoxy.SuggestionsProductsCarouselEpoxyModel
import com.app.ui.models.product.AppProduct
import comparecallbacks.CompareCallback
import compareparams.CompareProductParams
import compat.BundleParcels
import completables.MappedCompletable
import composition.ChangedFlags
import composition.ComposerHandle
import flow.ContextHolder
import flowops.TransformedFlow
import flowutils.FlowResults
import app.graphql.DeleteCustomerMutation
import app.graphql.DeleteSavedCardMutation
import app.graphql.DeleteUserAddressMutation
import graphqlcalls.MutationCall
import headerrules.HeaderRules
import headers.HeaderCollector
import http.HeaderListBuilder
import httpheaders.HeaderAppender
import jobs.AsyncJob
import jobs.CoroutineJob
import jobs.JobKey
import jobs.ParentLink
import kotlin.coroutines.CoroutineContext
import parcels.AddressParcels
import repository.AuthRepository
import repository.FlowAdapter
import repository.PostDeletionAction
import rxbridge.RxBridge
import rxconsumers.ErrorConsumer
import rxobservers.CallbackObserver
import scopes.ScopedCoroutine
import screens.ScreenContent
import screenstate.ScreenModel
import settingscallbacks.AccountSettingsCallback
import settingsflows.MappedCallFlow
import viewmodelcallbacks.ViewModelCallback

class ActionDispatcherRest : Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke and never changes after construction.
     */
    @JvmField
    val kind: Int

    /**
     * Receiver of the chosen action; its type depends on kind, and it is only cast inside the
     * matching branch.
     */
    @JvmField
    val target: Any?

    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, kind: Int, target: Any?) {
        // The arity argument is ignored, so both constructors store the same two fields.
        this.kind = kind
        this.target = target
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val product = first as AppProduct
                val result = second as QuantityValidationResult
                val model = target as PreviouslyBoughtItemsCarouselEpoxyModel
                // Each accepted quantity is logged before the callback gets it. For
                // OverStockQuantity the logged and applied quantity is leftInStock, for example 3
                // when 5 was asked for with 3 left. SameQuantity does nothing, and an unknown
                // result throws.
                if (result is QuantityValidationResult.ValidQuantity) {
                    model.logEventAddingToCart(product, result.newQuantity)
                    model.callback.onQuantityChanged(product, result.newQuantity)
                } else if (result == QuantityValidationResult.OutOfStock) {
                    model.stockCallBacks.showOutOfStock()
                } else if (result is QuantityValidationResult.OverStockQuantity) {
                    model.logEventAddingToCart(product, result.leftInStock)
                    model.callback.onQuantityChanged(product, result.leftInStock)
                } else if (result != QuantityValidationResult.SameQuantity) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            // Folds over the emitting context one element at a time, with first as the running
            // count. Each element equal to the collecting context's element for the same key adds
            // 1, and a mismatch sets the count to Int.MIN_VALUE, so it stays negative for the rest
            // of the fold. Example: starting at 0, three matching elements give 3, while a
            // mismatch on the second of three gives Int.MIN_VALUE + 1.
            1 -> {
                var count = first as Int
                val element = second as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as ContextHolder).collectContext.get(key)
                // Jobs are compared by ancestry rather than identity, so an emission from a
                // ScopedCoroutine nested under the collecting job still counts as a match.
                if (key === JobKey) {
                    val collectJob = collectElement as CoroutineJob?
                    var emissionParent: CoroutineJob? = element as CoroutineJob
                    // Walk up through scoped coroutines until the collecting job or a foreign parent is reached
                    while (true) {
                        if (emissionParent == null) {
                            break
                        }
                        // The walk stops at the collecting job, at a parent that is not a
                        // ScopedCoroutine, or when no parent is left.
                        if (emissionParent === collectJob || emissionParent !is ScopedCoroutine) {
                            break
                        }
                        val parentLink = AsyncJob.parentHandle.get(emissionParent) as ParentLink?
                        emissionParent = parentLink?.parent
                    }
                    // If the walk did not end at the collecting job, the emission came from
                    // another coroutine and the fold throws. When the collecting context has no
                    // job, only a chain that runs out to null passes.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A job adds to the count only when the collecting context also has one.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }

            // Kinds 2, 3 and 10 and the default branch differ only in the sheet type they render;
            // the Int argument is checked by the cast but not used.
            2 -> {
                val composer = first as ComposerHandle
                second as Int
                val flags = ChangedFlags.update(1)
                (target as CancelOrderChangesBottomSheet).renderSheet(flags, composer)
                return Unit
            }

            3 -> {
                val composer = first as ComposerHandle
                second as Int
                val flags = ChangedFlags.update(1)
                (target as TierUpgradedBottomSheet).renderSheet(flags, composer)
                return Unit
            }

            4 -> {
                val key = first as String
                @Suppress("UNCHECKED_CAST")
                val values = second as List<String>
                // Content-Length and Content-Type are dropped here; every other header is passed
                // on to the target's invoke as the key and one string value.
                if ("Content-Length" == key) {
                    return Unit
                }
                if ("Content-Type" == key) {
                    return Unit
                }
                val forward = target as ActionDispatcher
                // Headers listed in HeaderRules.separateHeaders are passed on once per value, and
                // all others are joined into a single value.
                if (HeaderRules.separateHeaders.contains(key)) {
                    for (value in values) {
                        forward.invoke(key, value)
                    }
                } else {
                    // Cookie values are joined with "; " and other headers with ",". For example,
                    // Cookie [a=1, b=2] becomes "a=1; b=2", and values [x, y] of another joined
                    // header become "x,y".
                    val separator = if ("Cookie" == key) "; " else ","
                    forward.invoke(key, values.joinToString(separator))
                }
                return Unit
            }

            5 -> {
                val key = first as String
                val value = second as String
                // Only Content-Length is skipped here; Content-Type and all other headers are
                // added to the builder as given.
                if (key == "Content-Length") {
                    return Unit
                }
                (target as HeaderListBuilder).add(key, value)
                return Unit
            }

            6 -> {
                val interval = first as AppDeliveryInterval
                val day = second as AppDeliveryDay
                val sheet = target as CheckoutDeliveryTimeBottomSheet
                val controllerLazy = sheet.controllerLazy
                (controllerLazy.value as CheckoutDeliveryTimeEpoxyController).setSelectedTimeSlot(interval)
                (controllerLazy.value as CheckoutDeliveryTimeEpoxyController).setSelectedDay(day)
                val viewModel = sheet.viewModelLazy.value as CheckoutViewModel
                if (viewModel.checkoutState.currentValue() as CheckoutState is CheckoutState.CheckoutDataLoaded) {
                    viewModel.onEvent(CheckoutEvent.OnDeliveryTimeSelected(DeliveryTime.SCHEDULE, interval, day))
                }
                sheet.dismiss()
                return Unit
            }

            7 -> {
                // The first argument is saved as the token and the second as the refresh token, so
                // callers must pass them in that order.
                val token = first as String
                val refreshToken = second as String
                (target as AuthRepository).tokenStore.saveTokens(token, refreshToken)
                return Unit
            }

            9 -> {
                val product = first as AppProduct
                val result = second as QuantityValidationResult
                val model = target as SuggestionsProductsCarouselEpoxyModel
                if (result is QuantityValidationResult.ValidQuantity) {
                    model.logEventAddingToCart(product, result.newQuantity)
                    model.callback.onQuantityChanged(product, result.newQuantity)
                } else if (result != QuantityValidationResult.OutOfStock) {
                    if (result is QuantityValidationResult.OverStockQuantity) {
                        model.logEventAddingToCart(product, result.leftInStock)
                        model.callback.onQuantityChanged(product, result.leftInStock)
                    } else if (result != QuantityValidationResult.SameQuantity) {
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }

            10 -> {
                val composer = first as ComposerHandle
                second as Int
                val flags = ChangedFlags.update(1)
                (target as LoyaltyPointBottomSheet).renderSheet(flags, composer)
                return Unit
            }

            11 -> {
                // Acts only when the bundle holds a saved card; the first argument is checked as a
                // String but not used.
                first as String
                val bundle = second as Bundle
                // API 33 and above read the card through BundleParcels.savedCard; older versions
                // use the deprecated untyped lookup under "saved-card".
                val card = (if (Build.VERSION.SDK_INT >= 33) {
                    BundleParcels.savedCard(bundle) as Parcelable?
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("saved-card")
                }) as AppSavedPaymentCard?
                if (card != null) {
                    val viewModel = ((target as MySavedCardsFragment).viewModelLazy as Lazy<*>).value as MySavedCardsViewModel
                    val cardId = card.cardId
                    val repository = viewModel.savedCardsRepository
                    val client = repository.dataSources.api.clientProvider.client()
                    val mutation = DeleteSavedCardMutation(cardId)
                    val call = MutationCall(client, mutation)
                    call.callMode = 2
                    // The call flow is unwrapped by FlowResults, then mapped and adapted, and the
                    // result is collected in the view model with the saved-card callbacks.
                    val flow = FlowResults.unwrap(call.toFlow())
                    val mapped = MappedResultFlow(flow, 4)
                    FlowCollection.collect(
                        viewModel,
                        FlowAdapter(mapped, 26),
                        SavedCardsCallback(viewModel, 2),
                        SavedCardsCallback(viewModel, 3),
                        ViewModelCallback(viewModel, 2),
                        16
                    )
                }
                return Unit
            }

            12 -> {
                val key = first as String
                @Suppress("UNCHECKED_CAST")
                val values = second as List<String>
                (target as HeaderCollector).builder.appendAll(key, values as Iterable<String>)
                return Unit
            }

            13 -> {
                val name = first as String
                @Suppress("UNCHECKED_CAST")
                val values = second as List<String>
                val iterable = values as Iterable<String>
                (target as HeaderAppender).appendAll(name, iterable)
                return Unit
            }

            14 -> {
                val sku = first as String
                @Suppress("UNCHECKED_CAST")
                val categoryIds = second as List<String>
                val viewModel = (target as CompareBottomSheetFragment).viewModel()
                // The sku and category ids form the comparison request; only the first callback
                // slot is filled, and null is passed for the other two.
                val params = CompareProductParams(sku, categoryIds)
                FlowCollection.collect(
                    viewModel,
                    viewModel.compareUseCase.execute(params),
                    CompareCallback(7, viewModel, sku),
                    null,
                    null,
                    28
                )
                return Unit
            }

            15 -> {
                first as String
                second as Bundle
                (((target as AccountFragment).viewModelLazy as Lazy<*>).value as AccountViewModel).handle(RefreshAccount)
                return Unit
            }

            18 -> {
                val sequence = first as CharSequence
                val startIndex = second as Int
                // Searches case-sensitively for any of the target's characters from startIndex. It
                // returns (position, 1) because a match is one character long, or null when none
                // occurs. Example: "a,b" with target [','] from 0 gives (1, 1).
                val index = sequence.indexOfAny(target as CharArray, startIndex, false)
                return if (index < 0) null else Pair(index, 1)
            }

            19 -> {
                val sequence = first as CharSequence
                val startIndex = second as Int
                @Suppress("UNCHECKED_CAST")
                val strings = target as List<String> as Collection<String>
                // A single string is found with indexOf. Otherwise every position from startIndex,
                // clamped to 0, up to the sequence length is tried in turn, and the first position
                // with a match is returned.
                val match: Pair<Int, String>? = if (strings.size == 1) {
                    val single = strings.single()
                    val index = sequence.indexOf(single, startIndex, false)
                    if (index >= 0) Pair(index, single) else null
                } else {
                    val indices: IntProgression = IntRange(if (startIndex >= 0) startIndex else 0, sequence.length)
                    // Find the first position where any of the strings occurs
                    if (sequence is String) {
                        run search@{
                            for (index in indices) {
                                // At a given position the first string in list order that matches
                                // wins. For example, in "abcd" the list [cd, c] gives (2, 2),
                                // while [c, cd] gives (2, 1).
                                val matching = strings.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                                if (matching != null) {
                                    return@search Pair(index, matching)
                                }
                            }
                            null
                        }
                    } else {
                        run search@{
                            for (index in indices) {
                                val matching = strings.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                                if (matching != null) {
                                    return@search Pair(index, matching)
                                }
                            }
                            null
                        }
                    }
                }
                // Only the matched string's length is returned with the position, not the string
                // itself.
                return if (match != null) Pair(match.first, match.second.length) else null
            }

            20 -> {
                val composer = first as ComposerHandle
                second as Int
                val flags = ChangedFlags.update(7)
                // Renders the screen content for the target model rather than a bottom sheet,
                // using its own flags value.
                ScreenContent.render(target as ScreenModel, composer, flags)
                return Unit
            }

            21 -> {
                first as String
                val bundle = second as Bundle
                // The filters are read with the deprecated getParcelable on every API level; when
                // they are absent, nothing is reloaded.
                @Suppress("DEPRECATION")
                val filters = bundle.getParcelable<Parcelable>("products_filters") as ProductsFilters?
                if (filters != null) {
                    val fragment = target as ProductPageFragment
                    val viewModel = fragment.viewModel()
                    viewModel.filters = filters
                    // The assignment comes first, so reload runs with the new filters already in
                    // place.
                    fragment.viewModel().reload()
                }
                return Unit
            }

            22 -> {
                val product = first as AppProduct
                val result = second as QuantityValidationResult
                val fragment = target as ProductDetailsFragment
                if (result is QuantityValidationResult.ValidQuantity) {
                    fragment.viewModel().updateQuantity(product, result.newQuantity)
                } else if (result == QuantityValidationResult.OutOfStock) {
                    fragment.showOutOfStock()
                } else if (result is QuantityValidationResult.OverStockQuantity) {
                    // The out-of-stock message uses the product's leftInStock, while the quantity
                    // is set from the result's leftInStock.
                    fragment.showLeftInStock(product.leftInStock)
                    fragment.viewModel().updateQuantity(product, result.leftInStock)
                } else if (result != QuantityValidationResult.SameQuantity) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            else -> {
                // Every kind without its own branch, including any unknown code, renders a
                // PaymentErrorBottomSheet from the target.
                val composer = first as ComposerHandle
                second as Int
                val flags = ChangedFlags.update(1)
                (target as PaymentErrorBottomSheet).renderSheet(flags, composer)
                return Unit
            }
        }
    }
}
