/*
 * Renders one of ten composable bodies, chosen by caseIndex. Each body reads its data from
 * capturedValue, cast to the type that case expects: a count header, checkout boxes, substitution
 * and order-history sections, a cart action bar, a store-credit block, a feedback screen, a titled
 * list, or text with a clickable link. Compose calls invoke with the composer and change flags,
 * and every branch either emits its content or calls L() on the composer. Callbacks handed to
 * child composables are cached with rememberedValue and rebuilt only when their source instance
 * changes, so an unchanged source gives the child the same lambda object on recomposition.
 */
package app.ui.compose

import app.dispatch.CallbackDispatcher
import app.ui.helpers.AppUtilities
import app.ui.helpers.countHeader
import app.ui.compose5.ComposeHelpers
import app.ui.membership.MembershipUiKt
import app.ui.util.AppUiHelpers
import app.cart3.CartStore
import app.support.AppHelpers
import app.media.ComposeScreenLambda
import app.home.MainActivityThunk
import app.theme2.ColorPalette
import app.theme2.ThemeHolder
import app.theme2.TypographySet
import app.theme2.TypographyHolder
import app.countdown.CountdownHandler
import app.collections.view.ListMarker
import apptheme.ThemeWrapper
import checkout.SubstitutionPreferenceSection
import checkout.VoucherSection
import customer.StoreCredit
import feedback.FeedbackFragment
import items.ListItemsLambda
import loading.LoadingIndicators
import orderhistory.OrderTopSection
import com.app.features.checkout.epoxy.CheckoutGreenBoxEpoxyModel
import com.app.features.checkout.epoxy.CheckoutVoucherEpoxyModel
import com.app.features.checkout.epoxy.SubstitutionPreferencesEpoxyModel
import com.app.features.main.MainActivity
import com.app.features.orderdetails.views.OrderHistoryTopSectionEpoxyModel
import com.app.features.substitution.epoxy.MoreProductsHeader
import kotlin.coroutines.EmptyCoroutineContext
import D.L_2
import D.o0_2
import D.s_2
import J8.w_2
import N0.B_2
import P.f1_2
import T.K_2
import T.V0_2
import T.Z0_2
import androidx.compose.runtime.MutableState as c0_2
import T.d0_2
import androidx.compose.runtime.Composer as q_2
import o.D_2
import app.flow5.s0_2

/**
 * Composable content shared by several screens; [caseIndex] selects which content
 * is rendered for [capturedValue].
 */
class ComposeContentLambda(@JvmField val capturedValue: Any?, @JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Both arguments arrive untyped. composerValue must be a Composer and changedFlags a Number,
     * or the casts throw ClassCastException. Only the low two bits of changedFlags are tested, and
     * content is emitted unless those bits equal 2 and y() returns true.
     */
    override fun invoke(composerValue: Any?, changedFlags: Any?): Any? {
        // Composer.Empty is the sentinel that rememberedValue returns for a slot never written,
        // and every cache check below compares against it.
        val empty = androidx.compose.runtime.Composer.Empty
        val modifier = androidx.compose.ui.Modifier
        // Cases 0 to 8 are matched explicitly, and any other value, negative ones included, falls
        // to the else branch, which requires capturedValue to be a Function0.
        return when (caseIndex) {
            0 -> {
                (composerValue as androidx.compose.runtime.Composer).let { m ->
                    // Skip when the composer reports nothing changed
                    if (((changedFlags as Number).toInt() and 3) != 2 || !(m as q_2).y()) {
                        // capturedValue must be a MoreProductsHeader here, or the cast throws.
                        val header = capturedValue as MoreProductsHeader
                        // When totalItemsAdded is null, no header is emitted at all. Otherwise the
                        // value is converted with toInt before being passed as the count.
                        header.totalItemsAdded?.let { totalItemsAdded ->
                            val count = totalItemsAdded.toInt()
                            AppUtilities.countHeader(count, null, m, 0)
                        }
                    } else (m as q_2).L()
                }
                Unit
            }
            1 -> {
                (composerValue as androidx.compose.runtime.Composer).let { m ->
                    if (((changedFlags as Number).toInt() and 3) != 2 || !(m as q_2).y()) {
                        val model = capturedValue as CheckoutGreenBoxEpoxyModel
                        val enabled = model.enabled
                        val composer = m as q_2
                        // The replace group isolates the cached callback's slot, and
                        // startReplaceGroup must be matched by the endReplaceGroup below before
                        // greenBox is called.
                        composer.startReplaceGroup(5004770)
                        // changedInstance compares the model against the instance stored in the
                        // previous composition, so a new model object forces a new dispatcher.
                        val changed = composer.changedInstance(model)
                        var callback = composer.rememberedValue()
                        if (changed || callback == empty) {
                            // The dispatcher captures this model, so rebuilding it on a model
                            // change keeps the callback from acting on an earlier model instance.
                            callback = CallbackDispatcher(model, 23)
                            composer.updateRememberedValue(callback)
                        }
                        val onToggle = callback as Function1<*, *>
                        composer.endReplaceGroup()
                        // The enabled flag and the cached callback are the only inputs greenBox
                        // receives from the model.
                        ComposeHelpers.greenBox(enabled, onToggle, null, composer, 0)
                    } else (m as q_2).L()
                }
                Unit
            }
            2 -> {
                (composerValue as androidx.compose.runtime.Composer).let { m ->
                    if (((changedFlags as Number).toInt() and 3) != 2 || !(m as q_2).y()) {
                        val model = capturedValue as CheckoutVoucherEpoxyModel
                        // The loading and loaded states use different replace-group keys, so
                        // switching between them replaces the group's contents instead of reusing
                        // slots written by the other branch.
                        if (model.isLoading) {
                            val composer = m as q_2
                            composer.startReplaceGroup(383454592)
                            // While loading, only the indicator is drawn, with a modifier from
                            // d_2.b(modifier, 1.0f). No vouchers or callbacks are read in this
                            // state.
                            LoadingIndicators.indicator(6, 2, 0L, composer, androidx.compose.foundation.layout.d_2.b(modifier, 1.0f))
                            composer.endReplaceGroup()
                        } else {
                            val composer = m as q_2
                            composer.startReplaceGroup(383542074)
                            val fillWidth = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
                            val applicableVouchers = model.applicableVouchers
                            val onAddVoucherClicked = model.onAddVoucherClicked
                            // This nested group must close before the outer one opened at the
                            // start of this branch; the outer group closes right after
                            // VoucherSection.vouchers.
                            composer.startReplaceGroup(5004770)
                            val changed = composer.changedInstance(model)
                            var callback = composer.rememberedValue()
                            if (changed || callback == empty) {
                                // Same caching rule as case 1: the dispatcher is bound to the
                                // current model and is rebuilt when changedInstance reports a
                                // different model.
                                callback = CallbackDispatcher(model, 24)
                                composer.updateRememberedValue(callback)
                            }
                            val onVoucherSelected = callback as Function1<*, *>
                            composer.endReplaceGroup()
                            // The applicable vouchers, the model's add-voucher handler and the
                            // cached selection callback are passed together with the fillWidth
                            // modifier.
                            VoucherSection.vouchers(applicableVouchers, onAddVoucherClicked, onVoucherSelected, fillWidth, composer, 3072)
                            composer.endReplaceGroup()
                        }
                    } else (m as q_2).L()
                }
                Unit
            }
            3 -> {
                (composerValue as androidx.compose.runtime.Composer).let { m ->
                    if (((changedFlags as Number).toInt() and 3) != 2 || !(m as q_2).y()) {
                        val model = capturedValue as SubstitutionPreferencesEpoxyModel
                        val loading = model.isLoading
                        val currentSelection = model.currentSelection
                        // No callback is cached in this case. model.onSubstitutionPreferenceSelect
                        // is passed straight through, so whatever instance the model holds reaches
                        // the child on each recomposition.
                        SubstitutionPreferenceSection.preferences(
                            model.onSubstitutionPreferenceSelect,
                            androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
                                0.0f,
                                20f,
                                1
                            ),
                            loading,
                            currentSelection,
                            m,
                            48
                        )
                    } else (m as q_2).L()
                }
                Unit
            }
            4 -> {
                (composerValue as androidx.compose.runtime.Composer).let { m ->
                    if (((changedFlags as Number).toInt() and 3) != 2 || !(m as q_2).y()) {
                        // CartStore.countFlow is shared state, and its current value seeds the
                        // count state on first composition.
                        val countFlow = CartStore.countFlow
                        val context = EmptyCoroutineContext
                        val value = countFlow.value
                        val composer = m as q_2
                        // The collector is rebuilt when either the coroutine context or the flow
                        // instance differs from the one stored earlier. Because the context is
                        // always EmptyCoroutineContext, in practice only a new flow triggers this.
                        val contextChanged = composer.changedInstance(context) or composer.changedInstance(countFlow)
                        var collector = composer.rememberedValue()
                        if (contextChanged || collector == empty) {
                            collector = Z0_2(context, countFlow, null)
                            composer.updateRememberedValue(collector)
                        }
                        val collect = collector as Function2<*, *, *>
                        var state = composer.rememberedValue()
                        // The count state is created only when the slot is empty and is never
                        // replaced afterwards, so later counts must reach it through the effect
                        // built below, which receives countState.
                        if (state == empty) {
                            state = T.d_2.u(value, d0_2.e)
                            composer.updateRememberedValue(state)
                        }
                        val countState = state as c0_2
                        val collectChanged = composer.changedInstance(collect)
                        var effect = composer.rememberedValue()
                        if (collectChanged || effect == empty) {
                            // The effect is built from the collector and the count state, and is
                            // rebuilt only when the collector instance changes.
                            effect = V0_2(collect, countState, null)
                            composer.updateRememberedValue(effect)
                        }
                        // K_2.d receives the flow and the context together with the effect, tying
                        // the effect to those two values.
                        K_2.d(countFlow, context, effect as Function2<*, *, *>, composer)
                        val activity = capturedValue as MainActivity
                        // enabledState must hold a Boolean, or the cast throws.
                        val enabled = activity.viewModel.enabledState.value as Boolean
                        // Reading countState.value during composition makes this scope depend on
                        // the state, so a change to it leads to recomposition with the new count.
                        val count = (countState.value as Number).toInt()
                        // Each of the two thunks sits in its own replace group with its own slot.
                        // Both are rebuilt when the activity instance changes, and they differ
                        // only in the selector passed to MainActivityThunk.
                        composer.startReplaceGroup(5004770)
                        val activityChanged = composer.changedInstance(activity)
                        var firstAction = composer.rememberedValue()
                        if (activityChanged || firstAction == empty) {
                            firstAction = MainActivityThunk(activity, 2)
                            composer.updateRememberedValue(firstAction)
                        }
                        val onFirstAction = firstAction as Function0<*>
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(5004770)
                        val activityChangedAgain = composer.changedInstance(activity)
                        var secondAction = composer.rememberedValue()
                        if (activityChangedAgain || secondAction == empty) {
                            secondAction = MainActivityThunk(activity, 3)
                            composer.updateRememberedValue(secondAction)
                        }
                        val onSecondAction = secondAction as Function0<*>
                        composer.endReplaceGroup()
                        // The two cached thunks, the collected count and the enabled flag feed the
                        // action bar.
                        AppHelpers.actionBar(
                            onFirstAction,
                            onSecondAction,
                            count,
                            enabled,
                            null,
                            composer,
                            0
                        )
                    } else (m as q_2).L()
                }
                Unit
            }
            5 -> {
                (composerValue as androidx.compose.runtime.Composer).let { m ->
                    if (((changedFlags as Number).toInt() and 3) != 2 || !(m as q_2).y()) {
                        // The policy is computed before the node is opened, so it is ready to be
                        // written into the node right after creation.
                        val rowPolicy = o0_2.b(D.h_2.a, f0.b_2.j, m, 0)
                        val composer = m as q_2
                        // The key hash and the current composition-local map are read before
                        // startReusableNode, so they describe the position where the node is
                        // emitted.
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = f0.a_2.c(m, modifier)
                        val constructor = E0.k_2.b
                        // startReusableNode must be matched by the endNode after the last child. A
                        // node is created only on insertion, and an existing one is reused
                        // otherwise.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        // The policy, the locals and, after the key hash, the materialized
                        // modifier are written through the E0.k_2 setters. All of these writes
                        // happen after createNode or useNode.
                        T.d_2.z(m, rowPolicy, E0.k_2.f)
                        T.d_2.z(m, localMap, E0.k_2.e)
                        val setCompositeKeyHash = E0.k_2.g
                        // The key hash is written only when composer.inserting is set or the stored value
                        // differs, so an unchanged hash is never rewritten.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            D_2.C(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        T.d_2.z(m, materialized, E0.k_2.d)
                        // The title text comes from a string resource and is drawn with the
                        // headline style and the theme's primary text colour.
                        val title = MembershipUiKt.getStringResource(2131951897, m)
                        composer.startReplaceGroup(-1818891344)
                        // typographyLocal is read again for the subtitle, each time inside its own
                        // replace group.
                        val typographyLocal = TypographyHolder.localTypography
                        val typography = composer.consume(typographyLocal) as TypographySet
                        composer.endReplaceGroup()
                        val headline = typography.headline
                        composer.startReplaceGroup(692691055)
                        val colors = composer.consume(ThemeHolder.localColors) as ColorPalette
                        composer.endReplaceGroup()
                        f1_2.a(
                            title,
                            null,
                            colors.text.primary,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            headline,
                            m,
                            0,
                            0,
                            65530
                        )
                        // The same 15f height is used for the spacer after the title and the one
                        // after the subtitle.
                        val spacing = 15f
                        D.b_2.b(m, androidx.compose.foundation.layout.d_2.i(modifier, spacing))
                        // capturedValue must be a StoreCredit. Its amount is formatted by
                        // AppUiHelpers.formatAmount and substituted as the single format argument
                        // of the resource string.
                        val subtitle = MembershipUiKt.getFormattedStringResource(
                            2131951968,
                            arrayOf<Any>(AppUiHelpers.formatAmount((capturedValue as StoreCredit).amount)),
                            m
                        )
                        composer.startReplaceGroup(-1818891344)
                        val bodyTypography = composer.consume(typographyLocal) as TypographySet
                        composer.endReplaceGroup()
                        // Unlike the title, the subtitle passes 0L where the title passes
                        // colors.text.primary, and it uses the body style.
                        f1_2.a(
                            subtitle,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            bodyTypography.body,
                            m,
                            0,
                            0,
                            65534
                        )
                        D.b_2.b(m, androidx.compose.foundation.layout.d_2.i(modifier, spacing))
                        // Closes the node opened by startReusableNode. All content emitted in
                        // between becomes its children.
                        composer.endNode()
                    } else (m as q_2).L()
                }
                Unit
            }
            6 -> {
                (composerValue as androidx.compose.runtime.Composer).let { m ->
                    if (((changedFlags as Number).toInt() and 3) != 2 || !(m as q_2).y()) {
                        val horizontalPadding = 25f
                        val verticalPadding = 20f
                        // capturedValue must be an OrderHistoryTopSectionEpoxyModel. The order
                        // details and both click handlers are passed straight through, together
                        // with the 25f and 20f values.
                        val model = capturedValue as OrderHistoryTopSectionEpoxyModel
                        OrderTopSection.topSection(
                            model.orderDetails,
                            horizontalPadding,
                            verticalPadding,
                            model.onAddItemToOrderClick,
                            model.onEditMyCartClick,
                            null,
                            m,
                            0x1b0
                        )
                    } else (m as q_2).L()
                }
                Unit
            }
            7 -> {
                (composerValue as androidx.compose.runtime.Composer).let { m ->
                    if (((changedFlags as Number).toInt() and 3) != 2 || !(m as q_2).y()) {
                        // capturedValue must be a FeedbackFragment. Its view model's uiState value
                        // must be an s0_2 instance.
                        val fragment = capturedValue as FeedbackFragment
                        // w_2.V is called with the current uiState value and the composer, and its
                        // result is handed to the screen content below.
                        val state = w_2.V(fragment.viewModel.uiState.value as s0_2, m)
                        // The content lambda receives both the fragment and the derived state.
                        // ThemeWrapper.wrap receives that lambda and the composer.
                        ThemeWrapper.wrap(
                            b0.f_2.b(1596944882, ComposeScreenLambda(2, fragment, state), m),
                            m,
                            6
                        )
                    } else (m as q_2).L()
                }
                Unit
            }
            8 -> {
                (composerValue as androidx.compose.runtime.Composer).let { m ->
                    if (((changedFlags as Number).toInt() and 3) != 2 || !(m as q_2).y()) {
                        // The modifier chain starts from d_2.b(modifier, 1.0f), applies a_2.n with
                        // 15f in its second position, and then a_2.l with 25f.
                        val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
                                0.0f,
                                15f,
                                0.0f,
                                0.0f,
                                13
                            ),
                            25f,
                            0.0f,
                            2
                        )
                        // Same node-emission sequence as case 5, but with a policy from s_2.a and
                        // the padded modifier instead of the bare one.
                        val columnPolicy = s_2.a(D.h_2.c, f0.b_2.m, m, 0)
                        val composer = m as q_2
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = f0.a_2.c(m, paddedModifier)
                        val constructor = E0.k_2.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        T.d_2.z(m, columnPolicy, E0.k_2.f)
                        T.d_2.z(m, localMap, E0.k_2.e)
                        val setCompositeKeyHash = E0.k_2.g
                        // Same write rule for the key hash as in case 5.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            D_2.C(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        T.d_2.z(m, materialized, E0.k_2.d)
                        // The title uses the headline style and passes 0L for colour, unlike the
                        // store-credit title in case 5.
                        val title = MembershipUiKt.getStringResource(2131952118, m)
                        composer.startReplaceGroup(-1818891344)
                        val typography = composer.consume(TypographyHolder.localTypography) as TypographySet
                        composer.endReplaceGroup()
                        f1_2.a(
                            title,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            typography.headline,
                            m,
                            0,
                            0,
                            65534
                        )
                        // The value 20f is used both for the spacer under the title and for the
                        // spacing passed to L_2.a through D.h_2.g.
                        val spacing = 20f
                        D.b_2.b(m, androidx.compose.foundation.layout.d_2.c(modifier, spacing))
                        // capturedValue must be a ListMarker. Each item's content comes from
                        // ListItemsLambda with selector 5, wrapped by b0.f_2.b.
                        L_2.a(
                            androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
                            D.e_2(8, D.g_2(2, 1)),
                            D.h_2.g(spacing),
                            3,
                            0,
                            null,
                            b0.f_2.b(-1171686399, ListItemsLambda(capturedValue as ListMarker, 5), m),
                            m,
                            1576374,
                            48
                        )
                        // Closes the node opened by startReusableNode, so the title, spacer and
                        // list are its children.
                        composer.endNode()
                    } else (m as q_2).L()
                }
                Unit
            }
            else -> {
                (composerValue as androidx.compose.runtime.Composer).let { m ->
                    if (((changedFlags as Number).toInt() and 3) != 2 || !(m as q_2).y()) {
                        // The modifier chain applies a_2.l with 25f first, then a_2.n with 15f and
                        // 30f.
                        val paddedModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.a_2.l(modifier, 25f, 0.0f, 2),
                            0.0f,
                            15f,
                            0.0f,
                            30f,
                            5
                        )
                        val composer = m as q_2
                        // The whole annotated-string build, including the cached listener, runs
                        // inside this replace group, which closes right after builder.f().
                        composer.startReplaceGroup(1656009897)
                        val builder = N0.c_2()
                        val text = MembershipUiKt.getStringResource(2131952617, composer)
                        // The full text is appended before any span is added, because the link and
                        // style ranges are character offsets into it.
                        builder.c(text)
                        val linkText = MembershipUiKt.getStringResource(2131952618, composer)
                        // The link covers the part of the text that matches linkText
                        val linkStart = text.indexOf(linkText)
                        // For example, with the text "Read our terms here" and the link text
                        // "terms", indexOf gives 9 and the end is 9 + 5 = 14, so the span covers
                        // characters 9 to 13.
                        val linkEnd = linkText.length + linkStart
                        composer.startReplaceGroup(5004770)
                        val onClick = capturedValue as Function0<*>
                        // Here the check is changed, which compares by equality rather than by
                        // instance. The listener is rebuilt only for an onClick that is not equal
                        // to the stored one.
                        val changed = composer.changed(onClick)
                        var listener = composer.rememberedValue()
                        if (changed || listener == empty) {
                            // The listener wraps the onClick passed in through capturedValue.
                            listener = CountdownHandler(onClick)
                            composer.updateRememberedValue(listener)
                        }
                        val linkListener = listener as CountdownHandler
                        composer.endReplaceGroup()
                        val link = N0.j(linkText, null, linkListener)
                        // The link annotation is added to the builder's annotation list with the
                        // range computed above.
                        builder.d.add(N0.b_2(link, linkStart, linkEnd, 8))
                        // A B_2 style span is applied over the same range as the link, so the
                        // linked words get that style.
                        builder.a(
                            B_2(
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                Y0.h_2.c,
                                null,
                                61439
                            ),
                            linkStart,
                            linkEnd
                        )
                        // builder.f() must run after every span is added, since later additions
                        // would not reach annotatedText.
                        val annotatedText = builder.f()
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-1818891344)
                        val typography = composer.consume(TypographyHolder.localTypography) as TypographySet
                        composer.endReplaceGroup()
                        // The annotated text is drawn with the padded modifier and the headline
                        // style, which is read from the composition local just above.
                        f1_2.b(
                            annotatedText,
                            paddedModifier,
                            0L,
                            0L,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            2,
                            2,
                            null,
                            null,
                            typography.headline,
                            composer,
                            48,
                            27648,
                            106492
                        )
                    } else (m as q_2).L()
                }
                Unit
            }
        }
    }
}
