/*
 * Supplies the bodies of composable lambdas for several screens through a single invoke(p1, p2,
 * p3) that dispatches on caseId. p1 is the receiver scope or an incoming Modifier, p2 the Composer
 * and p3 the changed-flags number. The two captured values hold the screen state, callbacks or
 * fragment that each case casts back. Most cases emit UI and return Unit, while case 4 and the
 * final else branch return a Modifier. Layout bodies start a reusable node, set its measure
 * policy, locals, key hash and modifier, emit children and end the node. Callbacks are cached in
 * remembered slots, so the group order must stay the same on every recomposition.
 */
package app.ui.brandoffers

import aboutplusui.AboutPlusCallback
import aboutplusui.AboutPlusState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.LayoutWeightElement
import animation.AnimatedVisibilityScope
import brandlambdas.BrandClickLambda
import callbacks.ProductDetailsBiCallback
import com.app.core.models.AppSavedPaymentCard
import com.app.core.models.AppTierVoucher
import com.app.core.models.loyalty.MemberTier
import com.app.features.aboutplus.AboutPlusProgramFragment
import com.app.features.giftcards.send.SendGiftCardFragment
import com.app.features.orderconfirmation.OrderConfirmationFragment
import com.app.features.productdetails.ProductDetailsFragment
import com.app.ui.models.product.AppBrand
import com.google.protobuf.Q2_2
import app.ui.components.CommonComposables
import components.SharedComposables
import jalrato.AmountSelectionState
import jalrato.AmountSelectionViewModel
import graphics.Shapes
import helpers.ComposeHelpers
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.reflect.KFunction
import lambdas.BoundFunctionReference
import lambdas.TwoCaptureLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import layout.ColumnMeasurePolicies
import androidx.compose.foundation.layout.ColumnScope
import layout.RowMeasurePolicies
import androidx.compose.foundation.layout.RowScope
import layout.Spacers
import androidx.compose.foundation.lazy.LazyItemScope
import loyaltyactions.LoyaltyCardCallback
import app.loyalty.card.LoyaltyCardConfiguration
import app.loyalty.card.LoyaltyCardData
import app.loyalty2.LoyaltyPointsSheetState
import material.IconComposable
import material.TextComposable
import node.ComposeUiNodeCompanion
import orderactions.OrderConfirmationCallback
import orderconfirmationui.LoadedOrderConfirmationUiState
import palette.AppPalette
import palette.PaletteLocals
import paymentui.ChangeCardModifierFactory
import points.PointsComposables
import app.productdetails.ProductDetailsScreen
import productdetailsstate.ProductDetailsUiState
import productdetailsui.ProductDetailsAction
import productdetailsui.ProductDetailsCallback
import productoptions.ProductOptionsCallback
import androidx.compose.runtime.Composer
import runtime.ComposerCompanion
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.Updater
import sheets.SheetComposables
import singletons.ComposableSingletons
import androidx.compose.ui.text.style.TextDecoration
import theme.AppTheme
import ui.AlignmentDefaults
import ui.ComposedModifiers
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import uikit.UiComposables
import vouchers.VoucherComposables

/** Composable lambdas of several screens, selected by `caseId`. */
class ComposeSlotLambda(
    @JvmField val caseId: Int,
    @JvmField val secondCapture: Any?,
    @JvmField val firstCapture: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds case 11 directly. The modifier is stored as secondCapture and the padding values as
     * firstCapture, which is the order case 11 casts them back in. Swapping them would throw a
     * ClassCastException on first composition.
     */
    constructor(modifier: Modifier, paddingValues: androidx.compose.foundation.layout.c_2) :
        this(11, modifier, paddingValues) {
        ComposableSingletons.emptyContent
    }

    /**
     * Every argument is cast without checks. A caller must pass the receiver type, a Composer and
     * a Number that the chosen case expects, or a ClassCastException is thrown. There is no range
     * guard on caseId: any value outside 0 to 12, such as 13 or -1, lands in the brand click
     * modifier branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseId) {
            0 -> {
                // The scope is cast only to check its type; this body never uses it.
                p1 as LazyItemScope
                val composer = p2 as Composer
                // The test below needs bit 0 clear and bit 4 set. For example, flags 16 gives 16
                // and 0x11 = 16, so the body may skip while the composer is skipping. Flags 17 has
                // the force bit set, gives 17 and always re-emits.
                val changedFlags = (p3 as Number).toInt()
                // Skips when the inputs are unchanged
                if ((changedFlags and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The alphabet list and the selected letter come from the captured loaded
                    // state. The function in firstCapture is passed through to the header
                    // unchanged.
                    val state = secondCapture as BrandsLoadedState
                    SharedComposables.BrandAlphabetHeader(
                        state.alphabets, state.selectedLetter, firstCapture as (Any?) -> Unit, null, composer, 0,
                    )
                }
                // Each composable case ends with Unit so invoke satisfies its Any? return type.
                Unit
            }
            1 -> {
                // The scope is kept because it is both compared for change and used to align the
                // text column by baseline.
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // When bits 1 and 2 are both clear, the caller has not said whether the scope
                // changed, so the composer compares it: 4 means changed and 2 means the same. For
                // example, flags 16 with an equal scope become 18, and with a new scope they
                // become 20.
                val dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if ((composer as ComposerImpl).changed(rowScope)) 4 else 2)
                } else {
                    changedFlags
                }
                // Skipping needs bit 0 clear, bit 1 set and bit 4 set. For example, 18 and 0x13 is
                // 18, so the body may skip. With 20, the result is 16, so the whole row content is
                // emitted again.
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The leading image is emitted before the spacer and the column, so it is the
                    // first child of the surrounding row.
                    SharedComposables.Image(
                        UiComposables.painterResource(2131165658, 0, composer), null, null, null, 0.0f, composer, 48, 124,
                    )
                    val modifier = ModifierCompanion
                    // The one 10f value is used twice: for the spacer here and for the gap between
                    // the card number and the card image.
                    val spacing = 10f
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.d_2.i(modifier, spacing))
                    // The text column is aligned by baseline inside the parent RowScope.
                    val columnModifier = rowScope.alignByBaseline(modifier)
                    val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                        Arrangement.Top, AlignmentDefaults.Start, composer, 0,
                    )
                    // Node emission takes a fixed order. First the key hash and locals are read
                    // and the modifier is materialized. Then the reusable node starts, and a node
                    // is created when inserting or the existing one is reused. Only then may
                    // Updater.set be called.
                    val composerImpl = composer as ComposerImpl
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    // materialize resolves any composed modifier elements against this composer
                    // before the node receives the modifier.
                    val materializedColumn = ComposedModifiers.materialize(composer, columnModifier)
                    val nodeConstructor = ComposeUiNodeCompanion.Constructor
                    // This node is closed by the second endNode below, after the optional card
                    // row, so the title and the card row are both its children.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
                    Updater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals
                    Updater.set(composer, columnLocals, setLocals)
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    // The key hash is written on first insertion, or when the remembered hash
                    // differs from the current compound key. This avoids rewriting unchanged
                    // nodes.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNodeCompanion.SetModifier
                    Updater.set(composer, materializedColumn, setModifier)
                    // The first child of the column is a title loaded from a string resource in
                    // body typography.
                    TextComposable.Text(
                        CommonComposables.stringResource(2131951895, composer), null, 0L, 0L, null, 0L, null, null, 0L,
                        0, false, 0, 0, AppTheme.typography(composer).body, composer, 0, 0, 65534,
                    )
                    // The replace group wraps the optional card row. Its presence or absence then
                    // does not shift the slots read after it.
                    composerImpl.startReplaceGroup(-2016317839)
                    // A null card means no saved card. Neither the card row nor the Change Card
                    // link is emitted.
                    val card = secondCapture as AppSavedPaymentCard?
                    if (card != null) {
                        val centerVertically = AlignmentDefaults.CenterVertically
                        // Row children are spaced 10f apart and centered vertically.
                        val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(
                            Arrangement.spacedBy(spacing), centerVertically, composer, 54,
                        )
                        val rowKeyHash = composerImpl.compoundKeyHash
                        val rowLocals = composerImpl.currentCompositionLocalMap
                        val materializedRow = ComposedModifiers.materialize(composer, modifier)
                        // This is a nested node for the card row. It must be closed by the inner
                        // endNode before the replace group ends.
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor)
                        } else {
                            composerImpl.useNode()
                        }
                        Updater.set(composer, rowPolicy, setMeasurePolicy)
                        Updater.set(composer, rowLocals, setLocals)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                            ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                        }
                        Updater.set(composer, materializedRow, setModifier)
                        TextComposable.Text(
                            card.cardNumber, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            AppTheme.typography(composer).body, composer, 0, 0, 65534,
                        )
                        // The image is chosen by comparing paymentOptions with exactly "VISA".
                        // "VISA" picks the first drawable, and any other value, including "visa"
                        // in lower case, picks the second.
                        SharedComposables.Image(
                            UiComposables.painterResource(
                                if (card.paymentOptions == "VISA") 2131165685 else 2131165599, 0, composer,
                            ),
                            null, null, null, 0.0f, composer, 48, 124,
                        )
                        // Closes the card row node. It must come before endReplaceGroup so the
                        // node stays inside the group.
                        composerImpl.endNode()
                    }
                    composerImpl.endReplaceGroup()
                    // Closes the text column. The Change Card text that follows is a sibling of
                    // the column in the outer RowScope, not part of it.
                    composerImpl.endNode()
                    if (card != null) {
                        val onChangeCard = firstCapture as (Any?) -> Unit
                        // The callback from firstCapture is handed to ChangeCardModifierFactory
                        // inside a composed modifier. The link text gets no other click handling.
                        val changeCardModifier = ComposedModifiers.composed(
                            modifier, ChangeCardModifierFactory(onChangeCard, 0),
                        )
                        val style = AppTheme.typography(composer).body
                        val decoration = TextDecoration.Underline
                        // A fixed, non-localized label, drawn underlined in the accent content
                        // color with body typography.
                        TextComposable.Text(
                            "Change Card", changeCardModifier, AppTheme.colors(composer).content.accent, 0L, null, 0L,
                            decoration, null, 0L, 0, false, 0, 0, style, composer, 100663302, 0, 65272,
                        )
                    }
                }
                Unit
            }
            2 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // This is the same skip test as case 0: bit 0 clear and bit 4 set, while the
                // composer is skipping.
                if ((changedFlags and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // customAmount is read on every run, so a replaced AmountSelectionState shows
                    // up on the next composition.
                    val customAmount = (secondCapture as AmountSelectionState).customAmount
                    // Reading value on the fragment's Lazy creates the view model on first access
                    // and returns the same instance afterwards.
                    val viewModel = ((firstCapture as SendGiftCardFragment).amountSelectionViewModel as Lazy<*>).value
                        as AmountSelectionViewModel
                    val composerImpl = composer as ComposerImpl
                    // The bound setEvent reference is cached in the composer slot. It is rebuilt
                    // only when the view model instance changes or the slot still holds Empty, so
                    // recompositions pass the same function object downstream.
                    composerImpl.startReplaceGroup(5004770)
                    val changed = composerImpl.changedInstance(viewModel)
                    var setEventReference = composerImpl.rememberedValue()
                    if (changed || setEventReference === ComposerCompanion.Empty) {
                        setEventReference = BoundFunctionReference(
                            1, viewModel, AmountSelectionViewModel::class.java, "setEvent",
                            "setEvent(Lcom/app/base/viewmodel/mvi/ViewEvent;)V", 0, 5,
                        )
                        composerImpl.updateRememberedValue(setEventReference)
                    }
                    // The cached reference keeps the view model as its receiver. Calling it
                    // forwards the event to that instance's setEvent.
                    val function = setEventReference as KFunction<*>
                    composerImpl.endReplaceGroup()
                    // The amount and the setEvent reference are passed on together.
                    android.support.v4.media.session.b_2.a(customAmount, function as (Any?) -> Unit, null, composerImpl, 0)
                }
                Unit
            }
            3 -> {
                p1 as BoxScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Builds a row whose children share start arrangement and vertical centering:
                    // an icon, a spacer, a weighted text child and one more child built from
                    // firstCapture.
                    val centerVertically = AlignmentDefaults.CenterVertically
                    val modifier = ModifierCompanion
                    val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowComposer = composer as ComposerImpl
                    val keyHash = rowComposer.compoundKeyHash
                    val locals = rowComposer.currentCompositionLocalMap
                    val materializedRow = ComposedModifiers.materialize(composer, modifier)
                    val nodeConstructor = ComposeUiNodeCompanion.Constructor
                    rowComposer.startReusableNode()
                    if (rowComposer.inserting) {
                        rowComposer.createNode(nodeConstructor)
                    } else {
                        rowComposer.useNode()
                    }
                    // The setter order matches the other layout nodes in this class: measure
                    // policy, then locals, then the key hash if needed, then the modifier.
                    Updater.set(composer, rowPolicy, ComposeUiNodeCompanion.SetMeasurePolicy)
                    Updater.set(composer, locals, ComposeUiNodeCompanion.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    if (rowComposer.inserting || rowComposer.rememberedValue() != keyHash) {
                        ComposeHelpers.applyCompositeKeyHash(keyHash, rowComposer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materializedRow, ComposeUiNodeCompanion.SetModifier)
                    val iconModifier = androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.a_2.n(modifier, 20f, 0.0f, 0.0f, 0.0f, 14), 40f,
                    )
                    // The icon drawable is loaded by resource id. Its tint comes from the palette
                    // read below.
                    val painter = UiComposables.painterResource(2131165668, 0, composer)
                    val paletteComposer = composer as ComposerImpl
                    // The palette is read from the LocalAppPalette composition local inside its
                    // own replace group. This ties the body to changes of that local.
                    paletteComposer.startReplaceGroup(692691055)
                    val palette = paletteComposer.consume(PaletteLocals.LocalAppPalette) as AppPalette
                    paletteComposer.endReplaceGroup()
                    // The icon is tinted with the palette's primary icon color.
                    IconComposable.Icon(painter, iconModifier, palette.iconColors.primary, composer, 432, 0)
                    Spacers.Spacer(composer, androidx.compose.foundation.layout.d_2.i(modifier, 6f))
                    val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 24f, 1)
                    // The weight must be greater than zero; with the constant 1.0 the check always
                    // passes. A weighted child shares out the width left after the unweighted icon
                    // and spacer.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    val weightedModifier = paddedModifier.then(LayoutWeightElement(1.0f))
                    // The captured String is shown with the weighted modifier. The callback in
                    // firstCapture feeds only the following child.
                    androidx.work.C_2.l(secondCapture as String, weightedModifier, composer, 0)
                    androidx.work.C_2.g(0, composer, null, firstCapture as () -> Unit)
                    // Closes the row node, so every child emitted since startReusableNode belongs
                    // to it.
                    rowComposer.endNode()
                }
                Unit
            }
            4 -> {
                // This is a modifier factory case. p1 is the incoming modifier, and the result
                // returned is a new Modifier, not Unit.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                // The returned value is treated as a remembered slot. Empty means nothing is
                // stored yet, so a new MutableInteractionSource is taken from ComposeHelpers.
                // Otherwise the stored source is reused across recompositions.
                val remembered = Q2_2.i(composerImpl, 158481408, 1849434622)
                val interactionSource = (
                    if (remembered === ComposerCompanion.Empty) ComposeHelpers.createInteractionSource(composerImpl) else remembered
                    ) as MutableInteractionSource
                // Groups end here and again before the return. Both ends must stay paired with
                // groups the composer has open, or the slot table becomes unbalanced.
                composerImpl.endReplaceGroup()
                // In this case secondCapture holds the voucher and firstCapture its callback.
                val voucher = secondCapture as AppTierVoucher
                val onVoucherClick = firstCapture as (Any?) -> Unit
                // TwoCaptureLambda bundles the voucher with its callback, so the click handler is
                // tied to this one voucher.
                val clickableModifier = androidx.compose.foundation.d_2.a(
                    modifier, interactionSource, null, true, null, TwoCaptureLambda(14, voucher, onVoucherClick), 24,
                )
                composerImpl.endReplaceGroup()
                clickableModifier
            }
            5 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // This is the same skip test as case 0. If the body runs, the selected point
                // decides which branch is emitted.
                if ((changedFlags and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else if ((secondCapture as LoyaltyPointsSheetState).selectedPoint == null) {
                    // With no point selected, placeholder content is emitted inside its own
                    // replace group.
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-1664649598)
                    CommonComposables.PlaceholderContent(null, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as ComposerImpl
                    // The two branches use different group keys. Switching between placeholder and
                    // confirm button replaces the slot content instead of reusing the other
                    // branch's state.
                    composerImpl.startReplaceGroup(-1664487933)
                    // The confirm button gets the no-argument callback captured in firstCapture.
                    PointsComposables.ConfirmButton(firstCapture as () -> Unit, null, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                }
                Unit
            }
            6 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val fillModifier = androidx.compose.foundation.layout.d_2.c
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(692691055)
                    // The background color comes from the palette's surface colors and is drawn
                    // with a rectangle shape, so the corners are square.
                    val palette = composerImpl.consume(PaletteLocals.LocalAppPalette) as AppPalette
                    composerImpl.endReplaceGroup()
                    val surfaces = palette.surfaces
                    val shape = Shapes.RectangleShape
                    val backgroundModifier = fillModifier.background(androidx.compose.ui.graphics.Color(surfaces.background.toULong()), shape)
                    // Only the content of the captured AboutPlusState reaches the sheet.
                    val content = (secondCapture as AboutPlusState).content
                    composerImpl.startReplaceGroup(5004770)
                    val fragment = firstCapture as AboutPlusProgramFragment
                    val changed = composerImpl.changedInstance(fragment)
                    // The AboutPlusCallback is remembered per fragment instance. A different
                    // fragment object rebuilds it, and otherwise the same callback object is
                    // passed on each recomposition.
                    var onDismiss = composerImpl.rememberedValue()
                    if (changed || onDismiss === ComposerCompanion.Empty) {
                        onDismiss = AboutPlusCallback(fragment, 1)
                        composerImpl.updateRememberedValue(onDismiss)
                    }
                    val function = onDismiss as () -> Unit
                    composerImpl.endReplaceGroup()
                    SheetComposables.AboutPlusSheet(content, function, backgroundModifier, composerImpl, 0)
                }
                Unit
            }
            7 -> {
                // There is no skip check here, so this body runs on every invocation whatever
                // changedFlags holds.
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val paddingModifier = androidx.compose.foundation.layout.a_2.n(
                    ModifierCompanion, 15f, 0.0f, 0.0f, 0.0f, 14,
                )
                // The non-null assertion throws a NullPointerException when the captured card data
                // is null. This content must only be shown once data exists.
                val cardData = (secondCapture as LoyaltyCardData?)!!
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(5004770)
                val onHistoryClick = firstCapture as (Any?) -> Unit
                // Unlike the fragment-keyed blocks, this remember block uses changed(), which
                // compares the callback with equals rather than by identity.
                val changed = composerImpl.changed(onHistoryClick)
                var historyCallback = composerImpl.rememberedValue()
                if (changed || historyCallback === ComposerCompanion.Empty) {
                    // The cached CallbackLambda wraps onHistoryClick and is rebuilt only when that
                    // callback changes.
                    historyCallback = CallbackLambda(onHistoryClick, 16)
                    composerImpl.updateRememberedValue(historyCallback)
                }
                val function = historyCallback as () -> Unit
                composerImpl.endReplaceGroup()
                // These three handlers are built anew on every run and are not remembered. The
                // configuration therefore receives new instances each time.
                val firstHandler = LoyaltyCardCallback(4)
                val secondHandler = LoyaltyCardCallback(5)
                val thirdHandler = LoyaltyCardCallback(6)
                // Only the last configuration argument gets the remembered callback built from
                // onHistoryClick.
                UiComposables.LoyaltyCard(
                    cardData,
                    LoyaltyCardConfiguration(0, 0, false, false, false, true, firstHandler, secondHandler, thirdHandler, function),
                    paddingModifier, composerImpl, 384,
                )
                Unit
            }
            8 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Only orderDetails is taken from the loaded confirmation state.
                    val orderDetails = (secondCapture as LoadedOrderConfirmationUiState).orderDetails
                    val composerImpl = composer as ComposerImpl
                    // Three remembered callbacks follow, numbered 3, 4 and 5. Each is in its own
                    // group keyed on the fragment instance. The groups share one key and are told
                    // apart only by position, so their order must not change.
                    composerImpl.startReplaceGroup(5004770)
                    val fragment = firstCapture as OrderConfirmationFragment
                    val changed = composerImpl.changedInstance(fragment)
                    var firstRemembered = composerImpl.rememberedValue()
                    val empty = ComposerCompanion.Empty
                    if (changed || firstRemembered === empty) {
                        firstRemembered = OrderConfirmationCallback(fragment, 3)
                        composerImpl.updateRememberedValue(firstRemembered)
                    }
                    val firstAction = firstRemembered as () -> Unit
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(5004770)
                    val changedSecond = composerImpl.changedInstance(fragment)
                    var secondRemembered = composerImpl.rememberedValue()
                    if (changedSecond || secondRemembered === empty) {
                        secondRemembered = OrderConfirmationCallback(fragment, 4)
                        composerImpl.updateRememberedValue(secondRemembered)
                    }
                    val secondAction = secondRemembered as () -> Unit
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(5004770)
                    val changedThird = composerImpl.changedInstance(fragment)
                    var thirdRemembered = composerImpl.rememberedValue()
                    if (changedThird || thirdRemembered === empty) {
                        thirdRemembered = OrderConfirmationCallback(fragment, 5)
                        composerImpl.updateRememberedValue(thirdRemembered)
                    }
                    val thirdAction = thirdRemembered as () -> Unit
                    composerImpl.endReplaceGroup()
                    // The three callbacks are passed in the order they were remembered, after the
                    // order details.
                    androidx.work.C_2.e(orderDetails, firstAction, secondAction, thirdAction, null, composerImpl, 0)
                }
                Unit
            }
            9 -> {
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // This is the same scope-change test as case 1, applied to the BoxScope that
                // aligns the image.
                val dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if ((composer as ComposerImpl).changed(boxScope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion
                    // The image is pinned to the box's top-end corner.
                    val alignedModifier = boxScope.align(modifier, AlignmentDefaults.TopEnd)
                    val cardData = secondCapture as LoyaltyCardData
                    // GOLD passes 104f to this modifier builder and every other tier passes 140f.
                    // For example, a SILVER card gets 140f.
                    val imageModifier = androidx.compose.foundation.layout.d_2.c(
                        alignedModifier, if (cardData.tier == MemberTier.GOLD) 104f else 140f,
                    )
                    SharedComposables.Image(
                        UiComposables.painterResource(2131165729, 0, composer), imageModifier, null, null, 0.0f, composer, 48, 120,
                    )
                    val cardModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.d_2.b(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 20f, 7,
                    )
                    // firstCapture holds the configuration, and it is passed to the tier card
                    // unchanged.
                    val configuration = firstCapture as LoyaltyCardConfiguration
                    val progress = cardData.progress
                    // The tier card takes the tier, points, points to the next tier, next tier and
                    // progress from cardData.
                    SharedComposables.TierCard(
                        cardData.tier, cardData.points, cardData.pointsToNextTier, cardData.nextTier, progress,
                        configuration, cardModifier, composer, 1572864,
                    )
                }
                Unit
            }
            10 -> {
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                // This is the same scope-change and skip test as case 9.
                val dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if ((composer as ComposerImpl).changed(boxScope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion
                    val alignedModifier = boxScope.align(modifier, AlignmentDefaults.TopEnd)
                    // A null count passes 64f, and no count is shown. Any count, including 0,
                    // passes 84f and shows VoucherCount.
                    val voucherCount = secondCapture as Int?
                    val imageModifier = androidx.compose.foundation.layout.d_2.c(
                        alignedModifier, if (voucherCount == null) 64f else 84f,
                    )
                    SharedComposables.Image(
                        UiComposables.painterResource(2131165729, 0, composer), imageModifier, null, null, 0.0f, composer, 48, 120,
                    )
                    val contentModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.b(modifier, 1.0f), 27f, 20f, 25f, 16f,
                    )
                    // Column children are spaced 10f apart and aligned to the start.
                    val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                        Arrangement.spacedBy(10f), AlignmentDefaults.Start, composer, 6,
                    )
                    val columnComposer = composer as ComposerImpl
                    val keyHash = columnComposer.compoundKeyHash
                    val locals = columnComposer.currentCompositionLocalMap
                    val materializedColumn = ComposedModifiers.materialize(composer, contentModifier)
                    val nodeConstructor = ComposeUiNodeCompanion.Constructor
                    columnComposer.startReusableNode()
                    if (columnComposer.inserting) {
                        columnComposer.createNode(nodeConstructor)
                    } else {
                        columnComposer.useNode()
                    }
                    Updater.set(composer, columnPolicy, ComposeUiNodeCompanion.SetMeasurePolicy)
                    Updater.set(composer, locals, ComposeUiNodeCompanion.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                    if (columnComposer.inserting || columnComposer.rememberedValue() != keyHash) {
                        ComposeHelpers.applyCompositeKeyHash(keyHash, columnComposer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materializedColumn, ComposeUiNodeCompanion.SetModifier)
                    // The vouchers link is the first column child and receives the callback from
                    // firstCapture.
                    VoucherComposables.VouchersLink(
                        6, composer, androidx.compose.foundation.layout.d_2.b(modifier, 1.0f), firstCapture as () -> Unit,
                    )
                    // The replace group keeps the optional count from shifting later slots when it
                    // appears or disappears.
                    columnComposer.startReplaceGroup(1450524014)
                    if (voucherCount != null) {
                        VoucherComposables.VoucherCount(voucherCount, null, composer, 0)
                    }
                    columnComposer.endReplaceGroup()
                    // Closes the column. The image emitted before it is a separate child of the
                    // enclosing box.
                    columnComposer.endNode()
                }
                Unit
            }
            11 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The value read from the captured padding object and the captured modifier
                    // together build the modifier given to the shared header spacer.
                    val topPadding = (firstCapture as androidx.compose.foundation.layout.c_2).b()
                    val modifier = androidx.compose.foundation.layout.d_2.c(secondCapture as Modifier, topPadding)
                    ComposableSingletons.headerSpacer.invoke(modifier, composer, 0)
                }
                Unit
            }
            12 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Product details case. There is no skip check, so it runs on every invocation.
                val fragment = secondCapture as ProductDetailsFragment
                // dismissAction is read straight from the fragment on each run, while every other
                // callback here is remembered.
                val dismissAction = fragment.dismissAction
                val composerImpl = composer as ComposerImpl
                // Fourteen remember blocks follow, each keyed on the fragment instance with
                // changedInstance and each in its own group. The composer matches them by order,
                // so inserting, removing or reordering one shifts the slots of all later ones.
                composerImpl.startReplaceGroup(5004770)
                val changed0 = composerImpl.changedInstance(fragment)
                var remembered0 = composerImpl.rememberedValue()
                val empty = ComposerCompanion.Empty
                if (changed0 || remembered0 === empty) {
                    remembered0 = ProductDetailsCallback(fragment, 0)
                    composerImpl.updateRememberedValue(remembered0)
                }
                val productCallback0 = remembered0 as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(5004770)
                val changedOptions = composerImpl.changedInstance(fragment)
                var rememberedOptions = composerImpl.rememberedValue()
                if (changedOptions || rememberedOptions === empty) {
                    // The options callback is cast to a three-argument function type.
                    rememberedOptions = ProductOptionsCallback(fragment, 4)
                    composerImpl.updateRememberedValue(rememberedOptions)
                }
                val optionsCallback = rememberedOptions as (Any?, Any?, Any?) -> Unit
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(5004770)
                val changedAction9 = composerImpl.changedInstance(fragment)
                var rememberedAction9 = composerImpl.rememberedValue()
                if (changedAction9 || rememberedAction9 === empty) {
                    rememberedAction9 = ProductDetailsAction(fragment, 9)
                    composerImpl.updateRememberedValue(rememberedAction9)
                }
                val productAction9 = rememberedAction9 as () -> Unit
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(5004770)
                val changedAction10 = composerImpl.changedInstance(fragment)
                var rememberedAction10 = composerImpl.rememberedValue()
                if (changedAction10 || rememberedAction10 === empty) {
                    rememberedAction10 = ProductDetailsAction(fragment, 10)
                    composerImpl.updateRememberedValue(rememberedAction10)
                }
                val productAction10 = rememberedAction10 as () -> Unit
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(5004770)
                val changed3 = composerImpl.changedInstance(fragment)
                var remembered3 = composerImpl.rememberedValue()
                if (changed3 || remembered3 === empty) {
                    remembered3 = ProductDetailsCallback(fragment, 3)
                    composerImpl.updateRememberedValue(remembered3)
                }
                val productCallback3 = remembered3 as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(5004770)
                val changed4 = composerImpl.changedInstance(fragment)
                var remembered4 = composerImpl.rememberedValue()
                if (changed4 || remembered4 === empty) {
                    remembered4 = ProductDetailsCallback(fragment, 4)
                    composerImpl.updateRememberedValue(remembered4)
                }
                val productCallback4 = remembered4 as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(5004770)
                val changed1 = composerImpl.changedInstance(fragment)
                var remembered1 = composerImpl.rememberedValue()
                if (changed1 || remembered1 === empty) {
                    remembered1 = ProductDetailsCallback(fragment, 1)
                    composerImpl.updateRememberedValue(remembered1)
                }
                val productCallback1 = remembered1 as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(5004770)
                val changedBi = composerImpl.changedInstance(fragment)
                var rememberedBi = composerImpl.rememberedValue()
                if (changedBi || rememberedBi === empty) {
                    // The two-argument callback is cast to (Any?, Any?) -> Unit.
                    rememberedBi = ProductDetailsBiCallback(fragment, 22)
                    composerImpl.updateRememberedValue(rememberedBi)
                }
                val biCallback = rememberedBi as (Any?, Any?) -> Unit
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(5004770)
                val changedAction4 = composerImpl.changedInstance(fragment)
                var rememberedAction4 = composerImpl.rememberedValue()
                if (changedAction4 || rememberedAction4 === empty) {
                    rememberedAction4 = ProductDetailsAction(fragment, 4)
                    composerImpl.updateRememberedValue(rememberedAction4)
                }
                val productAction4 = rememberedAction4 as () -> Unit
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(5004770)
                val changedAction5 = composerImpl.changedInstance(fragment)
                var rememberedAction5 = composerImpl.rememberedValue()
                if (changedAction5 || rememberedAction5 === empty) {
                    rememberedAction5 = ProductDetailsAction(fragment, 5)
                    composerImpl.updateRememberedValue(rememberedAction5)
                }
                val productAction5 = rememberedAction5 as () -> Unit
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(5004770)
                val changedAction6 = composerImpl.changedInstance(fragment)
                var rememberedAction6 = composerImpl.rememberedValue()
                if (changedAction6 || rememberedAction6 === empty) {
                    rememberedAction6 = ProductDetailsAction(fragment, 6)
                    composerImpl.updateRememberedValue(rememberedAction6)
                }
                val productAction6 = rememberedAction6 as () -> Unit
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(5004770)
                val changedAction7 = composerImpl.changedInstance(fragment)
                var rememberedAction7 = composerImpl.rememberedValue()
                if (changedAction7 || rememberedAction7 === empty) {
                    rememberedAction7 = ProductDetailsAction(fragment, 7)
                    composerImpl.updateRememberedValue(rememberedAction7)
                }
                val productAction7 = rememberedAction7 as () -> Unit
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(5004770)
                val changedAction8 = composerImpl.changedInstance(fragment)
                var rememberedAction8 = composerImpl.rememberedValue()
                if (changedAction8 || rememberedAction8 === empty) {
                    rememberedAction8 = ProductDetailsAction(fragment, 8)
                    composerImpl.updateRememberedValue(rememberedAction8)
                }
                val productAction8 = rememberedAction8 as () -> Unit
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(5004770)
                val changed2 = composerImpl.changedInstance(fragment)
                var remembered2 = composerImpl.rememberedValue()
                if (changed2 || remembered2 === empty) {
                    remembered2 = ProductDetailsCallback(fragment, 2)
                    composerImpl.updateRememberedValue(remembered2)
                }
                val productCallback2 = remembered2 as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                // The callbacks are passed in a different order from the one they were remembered
                // in. The remember order fixes slot positions, and the argument order fixes which
                // parameter gets each callback. Change them separately.
                ProductDetailsScreen.Content(
                    firstCapture as ProductDetailsUiState, dismissAction, productCallback0, optionsCallback,
                    productAction9, productAction10, productCallback3, productCallback4, productCallback1, biCallback,
                    productAction4, productAction5, productAction6, productAction7, productAction8, productCallback2,
                    null, composerImpl, 0,
                )
                Unit
            }
            else -> {
                // This is the fallback for every caseId not listed above. Like case 4, it returns
                // a Modifier.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                val remembered = Q2_2.i(composerImpl, 158481408, 1849434622)
                val interactionSource = (
                    if (remembered === ComposerCompanion.Empty) ComposeHelpers.createInteractionSource(composerImpl) else remembered
                    ) as MutableInteractionSource
                composerImpl.endReplaceGroup()
                // Here firstCapture holds the brand and secondCapture the click callback, the
                // reverse of case 4.
                val brand = firstCapture as AppBrand
                // The three-argument callback is wrapped with the brand in BrandClickLambda, tying
                // each click to this brand.
                val onBrandClick = secondCapture as (Any?, Any?, Any?) -> Any?
                val clickableModifier = androidx.compose.foundation.d_2.a(
                    modifier, interactionSource, null, true, null, BrandClickLambda(12, onBrandClick, brand), 24,
                )
                composerImpl.endReplaceGroup()
                // The clickable modifier is the result of invoke for this branch.
                clickableModifier
            }
        }
    }
}
