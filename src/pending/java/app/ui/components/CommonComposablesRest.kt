/*
 * Gathers helpers of several kinds inside a private object: a mapper from cart price data to a
 * CartSummary, screen composables for shopping, loyalty, payment, history and order tracking, and
 * small utilities for bit packing, rounding division, an exact base-2 logarithm, colour alpha,
 * image painters, DataStore creation and task completion. The composables read theme values from
 * composition locals and report user actions only through the lambdas they receive. Any remembered
 * state stays local to the composable that holds it. No helper here calls another except through
 * Modifier.withAlpha, and getUninterruptibly needs a future that has already completed.
 */
package app.ui.components

import app.collections.view.ListMarker
import android.content.Context
import android.support.v4.media.session.b_2
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.work.C_2
import card.CardStyle
import app.cart2.CartPriceFragment
import cart.ShoppingCartPriceFragmentPrices
import com.app.core.models.AppSavedPaymentCard
import com.app.core.models.loyalty.MemberTier
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.tasks.TaskCompletionSource
import common.ActionButton
import common.ProductPlaceholder
import common.TierBadge
import common.TitleText
import drawablepainter.DrawablePainter
import futures.ObservableFuture
import history.History
import image.BitmapImage
import image.DrawableImage
import image.LoadedImage
import image.asDrawable
import imagecompose.ImagePainter
import java.util.concurrent.ExecutionException
import kotlin.math.max
import kotlin.properties.ReadOnlyProperty
import locale.currentLanguageCode
import loyalty.AmountHolder
import app.loyalty.card.LoyaltyCardConfiguration
import options.PreferenceOptionButton
import app.common.CancelStatus
import pinning.PinnableItem
import pinning.PinnedItemList
import slideshow.ProductsSlideShow
import slideshow.ProductsSlideShowConfiguration
import style.appColors
import app.mapping2.SubstitutionPreference
import summary.CartSummary
import textformat.formatText
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import tier.TierCard
import widgets.NextTierInfo
import widgets.TierProgressBar
import widgets.withBorder

/**
 * The members of CommonComposables that do not compile yet (their composables and models are
 * missing or wait): moving them back = putting each into CommonComposables' companion object.
 */
private object CommonComposablesRest {
    /**
     * Private inside a private object, so these helpers can be reached only from this file.
     */
    private object Members {
        /**
         * Flattens cart price data into a CartSummary. Item row totals are summed with a missing
         * total counting as 0, so rows of 12.5 and 7.5 plus one without prices give 20.0.
         * Discounts and applied taxes are summed per entry, and missing shipping, loyalty or
         * savings data fall back to 0. A missing grand total, or a null entry or amount inside
         * discounts or taxes, throws NullPointerException.
         */
        fun mapToSummary(source: CartPriceFragment): CartSummary {
            val items = source.items
            val itemSubtotal: Double = items.sumOf { it?.prices?.rowTotal?.amount ?: 0.0 }

            val billSection: ShoppingCartPriceFragmentPrices = source.prices
            val subtotal = billSection.subtotal
            // The grand total is passed twice, once from this value and once read again, so both
            // CartSummary fields always carry the same number.
            val finalTotalAmount: Double = billSection.grandTotal!!.amount!!
            val grandTotal: Double = finalTotalAmount
            val shippingAmount: Double = billSection.shipping?.amount ?: 0.0
            val discountTotal: Double = billSection.discounts?.sumOf { it!!.total.amount!! } ?: 0.0
            val taxTotal: Double = billSection.appliedTaxes?.sumOf { it!!.total.amount!! } ?: 0.0

            val loyalty = source.loyalty
            val loyaltyPoints: Int = loyalty?.points?.toInt() ?: 0
            val loyaltyAmount: Double = loyalty?.money?.amount ?: 0.0
            // Only the first applied coupon's code is kept; any further coupons are dropped.
            val couponCode: String? = source.appliedCoupons?.firstOrNull()?.code
            val totalQuantity: Int = source.totalQuantity.toInt()
            // Only the first item's prices are reported; an empty item list gives null for both.
            val firstItemPrice: Double? = items.firstOrNull()?.prices?.price?.amount
            val firstItemOriginalPrice: Double? = items.firstOrNull()?.prices?.originalPrice?.amount
            val savings: Double = billSection.savings?.amount ?: 0.0

            return CartSummary(
                subtotal.amount,
                grandTotal,
                billSection.grandTotal!!.amount!!,
                shippingAmount,
                discountTotal,
                itemSubtotal,
                taxTotal,
                loyaltyPoints,
                loyaltyAmount,
                couponCode,
                totalQuantity,
                firstItemPrice,
                firstItemOriginalPrice,
                savings,
                source.status,
                source.isVirtual
            )
        }

        /**
         * Shows the letters as a horizontally scrolling row on the primary background with an
         * accent border and 10dp by 5dp content padding; highlighting and click handling per
         * letter come from alphabetItems.
         */
        @androidx.compose.runtime.Composable
        fun AlphabetSelector(
            alphabets: ListMarker,
            selectedLetter: String,
            onLetterClick: (String) -> Unit,
            modifier: Modifier = Modifier
        ) {
            LazyRow(
                modifier = modifier
                    .background(LocalAppColors.current.backgrounds.primary)
                    .withBorder(LocalAppColors.current.palette.accent),
                contentPadding = PaddingValues(10.dp, 5.dp, 10.dp, 5.dp)
            ) {
                alphabetItems(alphabets, selectedLetter, onLetterClick)
            }
        }

        /**
         * Stacks the loyalty header from top to bottom: a tier card or badge with the balance,
         * then progress towards the next tier, then a row of shortcuts.
         */
        @androidx.compose.runtime.Composable
        fun MemberTierHeader(
            currentTier: MemberTier,
            pointsEarned: Int,
            nextTier: MemberTier?,
            pointsToNext: Int?,
            userBalance: AmountHolder,
            config: LoyaltyCardConfiguration,
            modifier: Modifier
        ) {
            Column(
                modifier = modifier
            ) {
                // With the tier card the balance starts 20dp in; with only a badge both move to
                // 55dp and the balance gets 20dp of bottom space instead of 8dp.
                if (config.showTierCard) {
                    TierCard(
                        currentTier,
                        config.tierDetails,
                        Modifier.fillMaxWidth().padding(20.dp, 20.dp, 25.dp, 10.dp)
                    )
                    C_2.b(userBalance, Modifier.fillMaxWidth().padding(start = 20.dp, end = 25.dp, bottom = 8.dp))
                } else {
                    TierBadge(currentTier, Modifier.padding(55.dp, 26.dp, 25.dp, 4.dp))
                    C_2.b(userBalance, Modifier.fillMaxWidth().padding(start = 55.dp, end = 25.dp, bottom = 20.dp))
                }
                // The progress section needs both values; a null threshold hides it even when a
                // next tier exists.
                if (nextTier != null && pointsToNext != null) {
                    TierProgressBar(
                        pointsEarned,
                        pointsToNext,
                        userBalance.points,
                        Modifier.fillMaxWidth().padding(start = 20.dp, bottom = 8.dp)
                    )
                    // Remaining points are the threshold minus the current balance, e.g. 500 − 320
                    // = 180; a balance above the threshold gives a negative number.
                    NextTierInfo(
                        pointsToNext - userBalance.points,
                        nextTier,
                        Modifier.fillMaxWidth().padding(start = 20.dp)
                    )
                }
                // The row appears when any of the three flags is set, and both voucher counts are
                // passed even when the voucher shortcut is off.
                if (config.hasHistoryCTA || config.hasAboutPlusCTA || config.hasVouchersCTA) {
                    // Only the shortcuts that are enabled get a click handler
                    TierInfoRow(
                        config.validVouchersCount,
                        config.totalVouchersCount,
                        if (config.hasHistoryCTA) config.onHistoryClick else null,
                        if (config.hasAboutPlusCTA) config.onAboutPlusClick else null,
                        if (config.hasVouchersCTA) config.onVouchersClick else null,
                        Modifier.fillMaxWidth().padding(start = 20.dp, top = 8.dp, end = 25.dp)
                    )
                }
            }
        }

        /**
         * Renders one saved payment card as a selectable button. A disabled item is drawn at half
         * opacity and ignores taps but still shows whether it is selected. The card, which may be
         * null, goes to SavedCardDetails together with the same event callback.
         */
        @androidx.compose.runtime.Composable
        fun SavedCardItem(
            isSelected: Boolean,
            isEnabled: Boolean,
            card: AppSavedPaymentCard?,
            onEvent: Function1<PaymentAction, Unit>,
            modifier: Modifier = Modifier
        ) {
            val baseAlpha: Float = 0.5f
            val contentAlpha: Float = if (isEnabled) 1f else baseAlpha

            ActionButton(
                selected = isSelected,
                onClick = { if (isEnabled) onEvent.invoke(PaymentAction.SelectSavedCard) },
                modifier = modifier.withAlpha(contentAlpha),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SavedCardDetails(card, onEvent)
            }
        }

        /**
         * Shows the history entries with a list state that is remembered across recompositions, so
         * the scroll position survives updates. The load-more lambda sends BarcodeEvent.LoadMore,
         * and the rows come from historyItems.
         */
        @androidx.compose.runtime.Composable
        fun StateContent(
            state: History,
            onEvent: Function1<BarcodeEvent, Unit>
        ) {
            val listState = rememberLazyListState()

            ProductPlaceholder(
                PaddingValues(23.dp, 16.dp, 25.dp, 16.dp),
                listState,
                state.entries,
                { onEvent(BarcodeEvent.LoadMore) },
                Modifier,
                0
            ) {
                historyItems(state)
            }
        }

        /**
         * Stacks the title and a round white back button in one padded box; the title takes the
         * box's size, and the button is declared second, so it draws above the title.
         */
        @androidx.compose.runtime.Composable
        fun BackTitleBar(title: String?, onBackClick: () -> Unit, modifier: Modifier) {
            Box(modifier = modifier.background(Color.Transparent).padding(8.dp)) {
                TitleText(title, Modifier.matchParentSize(), 0f, 0f)

                IconButton(
                    onClick = onBackClick,
                    modifier = Modifier.clip(CircleShape).background(Color.White)
                ) {
                    BackButton()
                }
            }
        }

        /**
         * Puts the value into the upper 32 bits and leaves the lower 32 bits zero, e.g. 3 becomes
         * 3 shl 32 = 12884901888; a negative input keeps its sign in the upper half.
         */
        fun packDimensions(fractionX: Int): Long {
            return fractionX.toLong().shl(32).or(0L.and(0xFFFFFFFFL))
        }

        /**
         * Gives each list item its own pinnable container: descendants that pin go through this
         * item, which pins the parent container taken from the composition. The item is recreated
         * when the key or the list changes, its index is refreshed on every recomposition, and it
         * is told when it leaves the composition.
         */
        @androidx.compose.runtime.Composable
        fun StatefulContainer(
            key: Any?,
            index: Int,
            pinnedItemList: PinnedItemList,
            content: @Composable () -> Unit
        ) {
            val item = remember(key, pinnedItemList) { PinnableItem(key, pinnedItemList) }
            item.index = index
            val parent = LocalPinnableContainer.current
            // These reads of the item's parent and pin fields are not observed, so this
            // bookkeeping does not schedule recompositions of this scope.
            Snapshot.withoutReadObservation {
                if (parent !== item.parentPinnableContainer) {
                    item.parentPinnableContainer = parent
                    // Move an existing pin over to the new parent container
                    if (item.pinsCount > 0) {
                        // The old handle is released before the new parent is pinned, so the item
                        // never holds pins on two containers; a null parent leaves the handle
                        // null.
                        item.pinnedHandle?.release()
                        item.pinnedHandle = parent?.pin()
                    }
                }
            }
            // Keyed on the item, so a replaced item gets its dispose call when the old effect
            // leaves.
            DisposableEffect(item) {
                onDispose { item.onDisposed() }
            }
            // Descendants that read LocalPinnableContainer get this item instead of the parent.
            CompositionLocalProvider(LocalPinnableContainer provides item, content = content)
        }

        /**
         * Draws the content in a clipped card on the style's background, then draws a second box
         * of the same size on top of it that paints the shadow through drawCardShadow. The inset
         * parameters are plain floats turned into dp, so 5f means 5dp. The right-to-left flag
         * defaults to true only when the current language code is "ar" and is passed on to
         * drawCardShadow.
         */
        @androidx.compose.runtime.Composable
        fun ExpandableCard(
            modifier: Modifier,
            isRtl: Boolean = currentLanguageCode() == "ar",
            shadowOffset: Float = 5f,
            horizontalInset: Float = 5f,
            style: CardStyle = CardStyle(
                LocalAppColors.current.backgrounds.primary,
                LocalAppColors.current.palette.shadow,
                LocalAppShapes.current.card
            ),
            content: @Composable BoxScope.() -> Unit
        ) {
            Box(modifier = modifier) {
                // The bottom padding leaves shadowOffset of space below the clipped card.
                Box(
                    modifier = Modifier
                        .padding(bottom = shadowOffset.dp)
                        .clip(style.shape)
                        .background(style.backgroundColor)
                ) {
                    content()
                }
                // matchParentSize takes the outer box's size, and the paddings before it shrink
                // the drawing area by horizontalInset on each side, shadowOffset at the top and
                // twice shadowOffset at the bottom; with the defaults that is 5dp, 5dp and 10dp.
                Box(
                    modifier = Modifier
                        .padding(horizontal = horizontalInset.dp, vertical = shadowOffset.dp)
                        .padding(bottom = shadowOffset.dp)
                        .matchParentSize()
                        .drawBehind { drawCardShadow(style, isRtl) }
                )
            }
        }

        /**
         * Animates a three-step order tracker. Two flags derived from the status ordinal drive
         * float animations from 0 to 1. Every colour, shift, extent and gap of the second and
         * third steps is interpolated from those ratios, and drawOrderProgress then draws icons,
         * divider-coloured lines and labels on a canvas of computed height.
         */
        @androidx.compose.runtime.Composable
        fun OrderStatusProgress(
            orderStatus: CancelStatus,
            modifier: Modifier = Modifier,
            lineWidth: Float = 3f,
            animationDuration: Int = 1200,
            iconSpacing: Float = 45f,
            textStyle: TextStyle = LocalAppTypography.current.body
        ) {
            val textMeasurer = rememberTextMeasurer()
            val firstIcon = rememberVectorPainter(ImageVector.vectorResource(2131165830))
            val secondIcon = rememberVectorPainter(ImageVector.vectorResource(2131165831))
            val thirdIcon = rememberVectorPainter(ImageVector.vectorResource(2131165829))
            val firstLabel = stringResource(2131952411)
            val secondLabel = stringResource(2131951759)
            val thirdLabel = stringResource(2131952400)

            // Label sizes are in pixels and are measured again only when the label text changes.
            val firstTextSize = remember(firstLabel) {
                textMeasurer.measure(buildAnnotatedString { append(firstLabel) }, textStyle).size
            }
            val secondTextSize = remember(secondLabel) {
                textMeasurer.measure(buildAnnotatedString { append(secondLabel) }, textStyle).size
            }
            val thirdTextSize = remember(thirdLabel) {
                textMeasurer.measure(buildAnnotatedString { append(thirdLabel) }, textStyle).size
            }

            // Both flags start false, so the first frame shows the inactive look and the effect
            // below then animates towards the real status.
            var isBeingPlaced by remember { mutableStateOf(false) }
            var isOnItsWay by remember { mutableStateOf(false) }

            val beingPlacedRatio by animateFloatAsState(
                if (isBeingPlaced) 1f else 0f,
                tween(animationDuration),
                label = "beingPlacedRatio"
            )
            val onItsWayRatio by animateFloatAsState(
                if (isOnItsWay) 1f else 0f,
                tween(animationDuration),
                label = "onItsWayRatio"
            )

            val inactivePalette = appColors().palette
            val linePalette = appColors().palette
            val highlightPalette = appColors().palette
            val inactiveColor = inactivePalette.inactive
            val beingPlacedColor = lerp(inactiveColor, highlightPalette.highlight, beingPlacedRatio)
            // Each colour moves from the inactive colour towards the highlight or accent colour as
            // its ratio goes from 0 to 1.
            val onItsWayColor = lerp(inactiveColor, appColors().palette.accent, onItsWayRatio)

            // At ratio 0.5 a step has shift 7.5, extent 37.5 and gap 22.5; at 1 it settles at 0,
            // 50 and 10.
            val beingPlacedShift = lerp(15f, 0f, beingPlacedRatio)
            val onItsWayShift = lerp(15f, 0f, onItsWayRatio)
            val beingPlacedExtent = lerp(25f, 50f, beingPlacedRatio)
            val onItsWayExtent = lerp(25f, 50f, onItsWayRatio)
            val beingPlacedGap = lerp(35f, 10f, beingPlacedRatio)
            val onItsWayGap = lerp(35f, 10f, onItsWayRatio)

            // Tallest icon plus spacing plus tallest label, in pixels
            val iconsHeight = max(
                firstIcon.intrinsicSize.height,
                max(secondIcon.intrinsicSize.height, thirdIcon.intrinsicSize.height)
            ) + iconSpacing
            // Example: a tallest icon of 48px plus a spacing of 45 gives 93, and a tallest label
            // of 40px makes 133px, which is turned into dp with the current density; iconSpacing
            // is therefore added as pixels.
            val contentHeight = max(
                firstTextSize.height,
                max(secondTextSize.height, thirdTextSize.height)
            ) + iconsHeight
            val canvasHeight = with(LocalDensity.current) { contentHeight.toDp() }

            // Ordinal 0 leaves both steps inactive, 1 activates the first transition, and 2 or
            // more activates both, so reordering the CancelStatus entries changes this mapping.
            // The effect runs again on each status change, so a lower status animates back.
            LaunchedEffect(orderStatus) {
                isBeingPlaced = orderStatus.ordinal >= 1
                isOnItsWay = orderStatus.ordinal >= 2
            }

            C_2.c(modifier.height(canvasHeight)) {
                drawOrderProgress(
                    firstIcon,
                    secondIcon,
                    thirdIcon,
                    linePalette.divider,
                    lineWidth,
                    firstLabel,
                    firstTextSize,
                    iconSpacing,
                    beingPlacedExtent,
                    beingPlacedShift,
                    beingPlacedGap,
                    beingPlacedColor,
                    secondLabel,
                    secondTextSize,
                    onItsWayExtent,
                    onItsWayShift,
                    onItsWayGap,
                    onItsWayColor,
                    thirdLabel,
                    thirdTextSize,
                    textStyle
                )
            }
        }

        /**
         * Stores the raw float bits of the first value in the upper 32 bits and those of the
         * second in the lower 32. The mask stops the sign-extended second value from overwriting
         * the upper half when its sign bit is set. halfSize reads the same layout.
         */
        fun packFloats(initialNumberOfPages: Float, pageOffsetFraction: Float): Long {
            return initialNumberOfPages.toRawBits().toLong().shl(32)
                .or((pageOffsetFraction.toRawBits().toLong()).and(0xFFFFFFFFL))
        }

        /**
         * Shows a title, a description and two option buttons for notify and call. A button is
         * selected only when preference equals its value, so null selects neither, and enabled
         * applies to both buttons alike. A tap only reports the choice through the callback; the
         * selection changes when the caller passes a new preference.
         */
        @androidx.compose.runtime.Composable
        fun SubstitutionPreferences(
            onSubstitutionPreferenceSelect: (SubstitutionPreference) -> Unit,
            modifier: Modifier,
            enabled: Boolean,
            preference: SubstitutionPreference?
        ) {
            Column(modifier = modifier) {
                Text(
                    text = C_2.E(formatText(stringResource(2131952733))),
                    style = LocalAppTypography.current.title
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(2131952734),
                    style = LocalAppTypography.current.body
                )
                Spacer(modifier = Modifier.height(20.dp))
                PreferenceOptionButton(
                    enabled,
                    preference == SubstitutionPreference.NotifyMe,
                    2131165825,
                    stringResource(2131952391),
                    { onSubstitutionPreferenceSelect(SubstitutionPreference.NotifyMe) },
                    Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(20.dp))
                PreferenceOptionButton(
                    enabled,
                    preference == SubstitutionPreference.CallMe,
                    2131165497,
                    stringResource(2131951796),
                    { onSubstitutionPreferenceSelect(SubstitutionPreference.CallMe) },
                    Modifier.fillMaxWidth()
                )
            }
        }

        /**
         * At full opacity the modifier is returned unchanged, so no alpha layer is added; any
         * other value, even above 1, goes to alpha.
         */
        fun Modifier.withAlpha(alpha: Float): Modifier {
            return if ((alpha == 1f)) this else this.alpha(alpha)
        }

        /**
         * Bitmaps get a BitmapPainter with the requested filter quality. Drawables are mutated
         * first, so state changes made through the painter do not reach other users of the same
         * drawable. Any other image type falls back to ImagePainter, which is given neither the
         * context nor the filter quality.
         */
        fun LoadedImage.toPainter(context: Context, filterQuality: FilterQuality): Painter {
            return when (val input = this) {
                is BitmapImage -> BitmapPainter(input.bitmap.asImageBitmap(), filterQuality = filterQuality)
                is DrawableImage -> DrawablePainter(input.asDrawable(context.resources).mutate())
                else -> ImagePainter(input)
            }
        }

        /**
         * Checks only the first count entries, and the message names the first null index, e.g. 2
         * for [a, b, null]; a count above the array size throws ArrayIndexOutOfBoundsException.
         */
        fun checkElementsNotNull(count: Int, array: Array<Any?>) {
            for (i in 0 until count) {
                if (array[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }

        // Integer division rounded towards positive infinity
        fun divide(dividend: Int, divisor: Int): Int {
            if ((divisor == 0)) {
                throw ArithmeticException("/ by zero")
            }
            // Kotlin's / truncates towards zero, which already is the ceiling when the signs
            // differ or the division is exact; only a positive inexact quotient needs one more.
            // For example, 7/2 gives 3 and then 4, -7/2 stays -3, and 6/3 stays 2.
            val q: Int = (dividend / divisor)
            if ((((dividend xor divisor) >= 0).not() || ((q * divisor) == dividend))) {
                return q
            }
            return q.plus(1)
        }

        fun halfSize(size: Long): Long {
            // Packed value of an unspecified size
            if ((size == 9205357640488583168L)) {
                throw IllegalStateException("Size is unspecified")
            }
            // Splits out the packed width and height floats and halves each, e.g. 100 by 40
            // becomes 50 by 20.
            return b_2.b(
                Float.fromBits(size.shr(32).toInt()) / 2.0f,
                Float.fromBits(size.and(0xFFFFFFFFL).toInt()) / 2.0f
            )
        }

        /**
         * Reads the outcome of a future that has already completed and discards any value; an
         * unfinished future throws IllegalStateException before any wait. Interrupts during get
         * are swallowed and the read is retried, and the interrupt flag is set again before
         * returning or rethrowing, so callers still see it. A failed future surfaces as whatever
         * get throws, such as ExecutionException.
         */
        @Throws(ExecutionException::class)
        fun ObservableFuture<*>.getUninterruptibly() {
            var interrupted: Boolean = false
            if (!this.isDone) {
                throw IllegalStateException("Future was expected to be done: $this")
            }
            while (true) {
                try {
                    this.get()
                } catch (_: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return
            }
        }

        /**
         * Accepts only exact powers of two, because only then do x and x − 1 share no bits. The
         * result is the index of the highest set bit: 8 has 28 leading zeros and gives 3, while 6
         * throws.
         */
        fun log2(x: Int): Int {
            if ((x <= 0)) {
                throw IllegalArgumentException("x ($x) must be > 0")
            }
            if ((x and (x - 1)) != 0) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
            return (31 - Integer.numberOfLeadingZeros(x))
        }

        // Multiplies the alpha of a packed color by the given factor
        fun scaleSize(factorX: Float, size: Long): Long {
            // NaN or a factor of 1 or more returns the colour unchanged; otherwise the alpha is
            // multiplied, e.g. 0.8 with a factor of 0.5 becomes 0.4.
            if ((factorX.isNaN() || (factorX >= 1f))) {
                return size
            }
            val color = Color(size.toULong())
            return color.copy(alpha = color.alpha * factorX).value.toLong()
        }

        /**
         * Returns a property delegate on Context that creates the Preferences DataStore stored
         * under the given file name; with a null handler, a corrupted file is not replaced.
         */
        fun createNamedSession(
            name: String,
            corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?
        ): ReadOnlyProperty<Context, DataStore<Preferences>> {
            return preferencesDataStore(name, corruptionHandler)
        }

        /**
         * Completes the task with the result on success and otherwise with the exception built
         * from this status; if the source has already completed, either call throws
         * IllegalStateException.
         */
        fun Status.setTaskResult(result: Any?, source: TaskCompletionSource<Any?>) {
            if (this.isSuccess) {
                source.setResult(result)
            } else {
                source.setException(ApiExceptionUtil.fromStatus(this))
            }
        }
    }
}
