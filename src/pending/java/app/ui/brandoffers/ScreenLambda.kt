/*
 * One Function1 class whose invoke does one of seven jobs chosen by kind: filling a
 * LazyListContent with rows for text buttons, brands, tier vouchers or points options, mapping a
 * PaymentState to a LoadedState, handling a keyboard action, or setting a graphics layer's scale
 * and translation. Each constructor fixes what subject, callback and extra hold, and invoke casts
 * them back, so a mismatch between constructor arguments and kind fails at those casts. The list
 * jobs build RowItemContent or BrandListContent rows and wrap them in ComposableLambda.
 */
package app.ui.brandoffers

import app.collections.ListAccess
import app.dispatch2.ViewModelInitializer
import app.flow.DispatchFunction
import app.giftcardamount.CustomAmount
import app.ui.brandoffers.LoadedState
import app.giftcards.reviewandpay.PaymentState
import app.giftcards.reviewandpay.PaymentViewModel
import jalrato.OnCustomAmountEntered
import app.graphics.GraphicsLayerScope
import kotlinx.collections.immutable.ImmutableList
import app.immutable.StableList
import app.keys.ScreenLambdaKey
import app.state.ComposableLambda
import app.lazyitems.LazyListItems
import app.lazylist.LazyListContent
import app.loyalty.ui.IndexAccessLambda
import app.loyalty.ui.TierCardContent
import app.runtime.MutableFloatHolder
import androidx.compose.runtime.MutableState
import app.runtime.ValueState
import app.store.location.PointsResponse
import androidx.compose.foundation.text.KeyboardActionScope
import app.ui.ModifierFactory
import com.app.core.models.AppSavedPaymentCard
import com.app.core.models.AppUser
import com.app.core.models.loyalty.MemberTier
import kotlin.jvm.internal.Ref

/**
 * Lambdas for list content, keyboard actions, state updates and
 * graphics layers of several screens, picked by [kind].
 */
class ScreenLambda : Function1<Any?, Any?> {
    val kind: Int
    val subject: Any?
    val callback: Any?
    val extra: Any?

    constructor(subject: BrandsState, callback: Function1<*, *>, extra: Function1<*, *>) {
        // This constructor always yields kind 1, the brand list.
        kind = 1
        this.subject = subject
        this.callback = callback
        this.extra = extra
    }

    /**
     * The argument order is subject, extra, callback, kind, which differs from the field order;
     * swapping extra and callback puts values where invoke does not expect them.
     */
    constructor(subject: Any?, extra: Any?, callback: Any?, kind: Int) {
        this.kind = kind
        this.subject = subject
        this.extra = extra
        this.callback = callback
    }

    constructor(callback: Function1<*, *>, subject: ValueState, extra: MutableState) {
        // Always kind 3, the keyboard action.
        kind = 3
        this.callback = callback
        this.subject = subject
        this.extra = extra
    }

    /**
     * Returns Unit for the list, keyboard and layer kinds, and a LoadedState for kind 2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Any kind outside 0 to 5 falls through to the points list branch.
        when (kind) {
            0 -> {
                val scope = o as LazyListContent
                val list: List<*> = subject as ImmutableList
                val size = list.size
                val itemAccessor = ItemAccessor(0, list)
                val selected = extra as String?
                val onClick = callback as Function1<*, *>
                // Kind 0 rows are text buttons, and extra becomes the selected text.
                val rowContent = RowItemContent(list, onClick, 0, selected)
                scope.items(
                    size,
                    null,
                    itemAccessor,
                    ComposableLambda(-632812321, rowContent, true)
                )
                return Unit
            }

            1 -> {
                val scope = o as LazyListContent
                val state = subject as BrandsState
                val firstHeader = BrandsStateContent(state, 0)
                LazyListItems.item(scope, ComposableLambda(1634824040, firstHeader, true))
                val secondHeader = BrandsStateContent(state, 1)
                LazyListItems.item(scope, ComposableLambda(951121503, secondHeader, true))
                val onSlotClick = extra as Function1<*, *>
                val slot = ComposeSlotLambda(0, state, onSlotClick)
                val headerContent = ComposableLambda(-1260545045, slot, true)
                // Registers the next item as a sticky header.
                var headerIndexes = scope.headerIndexes
                // The header index list is created on first use and stored back on the scope.
                if (headerIndexes == null) {
                    headerIndexes = ArrayList<Int>()
                    scope.headerIndexes = headerIndexes
                }
                // Read before addItem, so it is the position headerContent is added at.
                headerIndexes.add(scope.intervals.size)
                scope.addItem(headerContent)
                LazyListItems.item(scope, DividerHolder.sectionItem)
                // While loading, a single loading item replaces the whole brand list.
                if (state.isLoading) {
                    LazyListItems.item(scope, DividerHolder.loadingItem)
                } else {
                    val modifier = ModifierFactory.EMPTY
                    val brands = state.brands
                    val onBrandClick = callback as Function1<*, *>
                    val functionReference = DispatchFunction(1)
                    val size = brands.size
                    // Rows are keyed through ScreenLambdaKey kind 5 over a DispatchFunction(1) and
                    // the brands.
                    val itemKey = ScreenLambdaKey(5, functionReference, brands)
                    val itemAccessor = ItemAccessor(1, brands)
                    // brands is given both as the row source and as allBrands, which the divider
                    // check is made against.
                    val brandListContent = BrandListContent(
                        brands,
                        modifier,
                        onBrandClick,
                        brands
                    )
                    scope.items(
                        size,
                        itemKey,
                        itemAccessor,
                        ComposableLambda(-1091073711, brandListContent, true)
                    )
                }
                return Unit
            }

            2 -> {
                // The PaymentState itself is only cast; the result comes from the view model, the
                // user and the saved cards.
                o as PaymentState
                val paymentInfo = (subject as PaymentViewModel).paymentInfo
                val count = paymentInfo.count
                val user = extra as AppUser
                val storeCredit = user.storeCredit
                // Missing store credit counts as 0.0.
                val credit = storeCredit ?: 0.0
                val phoneNumber = user.phoneNumber
                val emailAddress = user.emailAddress
                val cards = callback as StableList
                // The card is taken with ListAccess.firstOrNull from the saved cards and may be
                // null.
                val card = ListAccess.firstOrNull(cards) as AppSavedPaymentCard?
                val creditValue: Double = credit
                val label = paymentInfo.label
                // Every LoadedState starts with the fixed null and false values shown, whatever
                // the input.
                return LoadedState(
                    count,
                    label,
                    creditValue,
                    null,
                    false,
                    cards,
                    card,
                    phoneNumber,
                    emailAddress,
                    false
                )
            }

            3 -> {
                o as KeyboardActionScope
                // Nothing happens unless the boolean in subject is true.
                if ((subject as ValueState).value as Boolean) {
                    // toInt throws NumberFormatException for text that is not a whole number, such
                    // as "12.5" or an empty field.
                    val amount = ((extra as MutableState).value as String).toInt()
                    val customAmount = CustomAmount(amount)
                    val event = OnCustomAmountEntered(customAmount)
                    (callback as Function1<Any?, Any?>).invoke(event)
                }
                return Unit
            }

            4 -> {
                val graphicsLayer = o as GraphicsLayerScope
                val ref = subject as Ref.ObjectRef<*>
                // Both scales read the same value, so the layer always scales uniformly; the X
                // translation comes from extra and the Y translation from callback.
                graphicsLayer.setScaleX(
                    ((ref.element as ViewModelInitializer).value as Number).toFloat()
                )
                graphicsLayer.setScaleY(
                    ((ref.element as ViewModelInitializer).value as Number).toFloat()
                )
                graphicsLayer.setTranslationX((extra as MutableFloatHolder).floatValue)
                graphicsLayer.setTranslationY((callback as MutableFloatHolder).floatValue)
                return Unit
            }

            5 -> {
                val scope = o as LazyListContent
                val tier = extra as MemberTier?
                val tierCard = TierCardContent(tier, 0)
                // The tier card is added as the first item, before the voucher rows.
                LazyListItems.item(scope, ComposableLambda(-1223688888, tierCard, true))
                val vouchers = subject as StableList
                val size = vouchers.size
                val indexAccess = IndexAccessLambda(vouchers, 0)
                val onClick = callback as Function1<*, *>
                // vouchers is passed as both list and extra, so RowItemContent checks dividers
                // against the same list.
                val rowContent = RowItemContent(vouchers, onClick, 1, vouchers)
                scope.items(
                    size,
                    null,
                    indexAccess,
                    ComposableLambda(-1091073711, rowContent, true)
                )
                return Unit
            }

            else -> {
                val scope = o as LazyListContent
                val onSlotClick = extra as Function0<*>
                val pointsResponse = subject as PointsResponse
                // ComposeSlotLambda kind 5 with the response and onSlotClick becomes the header
                // item above the options.
                val slot = ComposeSlotLambda(5, pointsResponse, onSlotClick)
                LazyListItems.item(scope, ComposableLambda(1007980485, slot, true))
                val options = pointsResponse.options
                val size = options.size
                val indexAccess = IndexAccessLambda(options, 1)
                val onClick = callback as Function1<*, *>
                // Passing pointsResponse as extra gives each row the selected option, the
                // available points and the full options list.
                val rowContent = RowItemContent(options, onClick, 2, pointsResponse)
                scope.items(
                    size,
                    null,
                    indexAccess,
                    ComposableLambda(-1091073711, rowContent, true)
                )
                return Unit
            }
        }
    }
}
