/*
 * Holds extension functions on AppUtilities.Companion. Seven of them are composables that draw
 * payment, loyalty, count and contact screens, and the rest are plain helpers that turn OkHttp
 * messages into C3 types and back, gather advertising and attribution identifiers, build a scroll
 * modifier and compare comparators. Each composable follows the same order: open a restart group,
 * fold per-argument change flags into a dirty bitmask, skip the body when the flags say nothing
 * changed and the composer allows skipping, otherwise emit nodes in strict start/end pairs, then
 * register a restart lambda built from the original changed value. Child callbacks are cached with
 * rememberedValue and rebuilt when onEvent changes. fetchAdvertisingInfo shares one static cache,
 * Q8.b_2.f, across calls.
 */
package app.ui.helpers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import com.app.core.models.AppSavedPaymentCard
import com.app.core.models.loyalty.MemberTier
import com.app.ui.models.Offer
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.SortedSet
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response

        /**
         * Chooses one of three bodies by the kind of state. B5.z_2.b and B5.A_2.b both lead to
         * L8.d_2.g. A B5.y_2 goes to pb.a_2.a with three remembered callbacks, and a B5.x_2 hands
         * its b field and a remembered retry to M8.f_2.c. changed carries the caller's flags per
         * parameter, and a set bit 0 always forces the body to run, because 146 has bit 0 clear.
         */
        fun AppUtilities.Companion.showPaymentState(
            state: B5.B_2,
            onEvent: (Any?) -> Unit,
            modifier: androidx.compose.ui.Modifier,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            // Every startRestartGroup in this file is paired with the endRestartGroup near the end
            // of its method. The integer is the group's key and identifies it among sibling
            // groups.
            composerImpl.startRestartGroup(-2045910804)
            // Each parameter has a 3-bit slot: 4/2 for state, 32/16 for onEvent. The larger value
            // marks a changed argument. state and onEvent are compared here every time; the
            // modifier slot comes only from changed.
            val dirty = changed or (if (composerImpl.changed(state)) 4 else 2) or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
            // 0x93 keeps bit 0 and the 2, 16 and 128 bits of the first three slots. 146 (0x92)
            // matches only when every slot holds its unchanged value and bit 0 is clear. Only then
            // is the body skipped, and even then only if composerImpl.skipping is true.
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else if (state != B5.z_2.b && state != B5.A_2.b) {
                val empty = androidx.compose.runtime.Composer.Empty
                // A value of 32 in the onEvent slot means the caller passed a different onEvent
                // since the last run.
                val onEventChanged = (dirty and 0x70) == 32
                // B5.z_2.b and B5.A_2.b have already been routed to the last branch, so B5.y_2 and
                // B5.x_2 are the only kinds left that render.
                if (state is B5.y_2) {
                    // Each branch opens a replace group with its own key, so a switch from one
                    // state kind to another replaces the previous branch's content and remembered
                    // slots rather than reusing them.
                    composerImpl.startReplaceGroup(152395261)
                    // Remembered callbacks are recreated only when onEvent changes
                    composerImpl.startReplaceGroup(5004770)
                    var handler = composerImpl.rememberedValue()
                    // The handler is also built when nothing has been stored yet, which shows up
                    // as the empty marker.
                    if (onEventChanged || handler === empty) {
                        // The second constructor argument tells the callbacks apart: t_2 with 0
                        // and 1, u_2 with 0. All three wrap the same onEvent, but each fills a
                        // different parameter of pb.a_2.a.
                        handler = B5.t_2(onEvent, 0)
                        composerImpl.updateRememberedValue(handler)
                    }
                    // Each remember sits in its own group keyed 5004770, and the slots are read in
                    // the same order on every pass. Reordering these blocks would hand a stored
                    // callback to the wrong parameter.
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(5004770)
                    var secondHandler = composerImpl.rememberedValue()
                    if (onEventChanged || secondHandler === empty) {
                        secondHandler = B5.t_2(onEvent, 1)
                        composerImpl.updateRememberedValue(secondHandler)
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(5004770)
                    var action = composerImpl.rememberedValue()
                    if (onEventChanged || action === empty) {
                        action = B5.u_2(onEvent, 0)
                        composerImpl.updateRememberedValue(action)
                    }
                    composerImpl.endReplaceGroup()
                    // The callee's flags come from Offer.$stable or 0x6000 rather than from dirty,
                    // so no change flag of this method reaches pb.a_2.a.
                    pb.a_2.a(
                        state,
                        handler as (Any?) -> Unit,
                        secondHandler as (Any?) -> Unit,
                        action as () -> Unit,
                        modifier,
                        composerImpl,
                        Offer.`$stable` or 0x6000
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    // Any state that is none of the handled kinds throws. The Q and q calls are
                    // still paired before the throw.
                    if (state !is B5.x_2) {
                        composerImpl.startReplaceGroup(974743798)
                        composerImpl.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    // This retry is B5.u_2 with 1. renderResultState builds B5.u_2 with 24, so the
                    // two are separate callback instances even for the same onEvent.
                    composerImpl.startReplaceGroup(974759602)
                    composerImpl.startReplaceGroup(5004770)
                    var retry = composerImpl.rememberedValue()
                    if (onEventChanged || retry === empty) {
                        retry = B5.u_2(onEvent, 1)
                        composerImpl.updateRememberedValue(retry)
                    }
                    composerImpl.endReplaceGroup()
                    // The caller's modifier is not forwarded in this branch: null goes in its
                    // place, with the flags 0 and 4.
                    M8.f_2.c(state.b, retry as () -> Unit, null, composerImpl, 0, 4)
                    composerImpl.endReplaceGroup()
                }
            } else {
                // Both B5.z_2.b and B5.A_2.b reach this group. Its key differs from the other two
                // branches, so moving between them swaps the content.
                composerImpl.startReplaceGroup(974745310)
                // As in the B5.x_2 branch, the modifier argument is not used here, and L8.d_2.g
                // receives null as its last argument.
                L8.d_2.g(0, 3, 0L, composerImpl, null)
                composerImpl.endReplaceGroup()
            }
            // The stored callback captures the original changed, not dirty. Nothing is stored when
            // s() returns null.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The scope keeps a B5.v_2 built from the same four arguments plus 0.
                // renderResultState uses the same class with 15 as its last argument.
                scope.updateScope(B5.v_2(state, onEvent, modifier, changed, 0))
            }
        }

        /**
         * Emits one row node. Its children come in call order: the tier icon, D.b_2.b with a
         * 10-unit modifier, the formatted title, D.b_2.b with a weight of 1, and the control that
         * receives onClick. Moving a call moves that child in the row.
         */
        fun AppUtilities.Companion.memberTierRow(
            tier: MemberTier,
            onClick: () -> Unit,
            modifier: androidx.compose.ui.Modifier,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(540948387)
            // Slots that the caller already filled in changed are kept. Otherwise the argument is
            // compared here. tier is compared by its ordinal.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(tier.ordinal)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            // For example, tier 2, onClick 16 and modifier 128 add up to 146, and the row is
            // skipped. Any 4, 32 or 256 in a slot clears the matching low bit, the sum no longer
            // equals 146, and the row is redrawn.
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val base = androidx.compose.ui.Modifier
                val centerVertically = f0.b_2.k
                val measurePolicy = D.o0_2.b(D.h_2.a, centerVertically, composerImpl, 48)
                // Emit the row node with its measure policy, locals and modifier
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = f0.a_2.c(composerImpl, modifier)
                val nodeFactory = E0.k_2.b
                // startReusableNode and the endNode at the end of this branch must stay paired.
                // Everything emitted between them becomes the row's children.
                composerImpl.startReusableNode()
                // When inserting, a new node comes from the factory. Otherwise the node already at
                // this position is reused, and only the setter writes below update it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The T.d_2.z calls write the measure policy, the composition locals and the
                // materialized modifier into the node through the E0.k_2 setters. The key hash is
                // written only under the condition checked below.
                T.d_2.z(composerImpl, measurePolicy, E0.k_2.f)
                T.d_2.z(composerImpl, localMap, E0.k_2.e)
                val keyHashSetter = E0.k_2.g
                // The key hash is written when O is set or when the stored value differs from
                // keyHash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    o.D_2.C(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                T.d_2.z(composerImpl, materialized, E0.k_2.d)
                val iconModifier = androidx.compose.foundation.layout.d_2.f(base, 24f)
                // The painter comes from tier.tierIconRes, so each tier shows its own icon at the
                // 24-unit size set in iconModifier.
                eh.l_2.e(z8.n_2.t(tier.tierIconRes, 0, composerImpl), iconModifier, null, null, 0.0f, composerImpl, 432, 120)
                D.b_2.b(composerImpl, androidx.compose.foundation.layout.d_2.i(base, 10f))
                // The adjective string is resolved first, then inserted as the single format
                // argument of resource 2131952763.
                val title = C8.k_2.E(
                    2131952763,
                    arrayOf<Any?>(C8.k_2.D(tier.tierAdjectiveRes, composerImpl)),
                    composerImpl
                )
                // Each consume is wrapped in a replace group with a fixed key, as in the other
                // composables, so reading typography or colors keeps the slot layout the same on
                // every pass.
                composerImpl.startReplaceGroup(-1818891344)
                val typography = composerImpl.consume(s8.l_2.b) as s8.k_2
                composerImpl.endReplaceGroup()
                val textStyle = typography.c
                composerImpl.startReplaceGroup(692691055)
                val colors = composerImpl.consume(s8.d_2.b) as s8.c_2
                composerImpl.endReplaceGroup()
                P.f1_2.a(
                    title, null, colors.a.e, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    textStyle, composerImpl, 0, 0, 65530
                )
                // The weight must be positive; the constant 1.0 always passes.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // LayoutWeightElement(1.0f) is a row weight of 1. Passed through D.b_2.b, it sits
                // between the title and the onClick control.
                D.b_2.b(composerImpl, LayoutWeightElement(1.0f))
                // (dirty and 0x70) keeps only onClick's flag and leaves it in the second slot,
                // where the callee's onClick parameter also sits. The 0x6000 is added on top.
                O2.r_2.f(
                    C8.k_2.D(2131952097, composerImpl), onClick, null, null, e8.g_2(7), null, 2131165459,
                    composerImpl, (dirty and 0x70) or 0x6000, 44
                )
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // f8.a_2 receives the original changed, not dirty, together with 1 as its last
                // argument.
                scope.updateScope(f8.a_2(tier, onClick, modifier, changed, 1))
            }
        }

        /**
         * Emits one column node with two texts: a title from resource 2131952270, and a count text
         * from resource 2131820549 that C8.k_2.u receives both as its quantity and as its single
         * format argument.
         */
        fun AppUtilities.Companion.countHeader(count: Int, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-439441886)
            val currentModifier: androidx.compose.ui.Modifier?
            if ((((if (composerImpl.changed(count)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                // A skipped pass keeps the caller's modifier, so the restart lambda below is built
                // with that value.
                currentModifier = modifier
            } else {
                currentModifier = androidx.compose.ui.Modifier
                val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.d_2.b(currentModifier, 1.0f), 25f, 0.0f, 2
                )
                val measurePolicy = D.s_2.a(D.h_2.g(8f), f0.b_2.m, composerImpl, 6)
                // Emit the column node with its measure policy, locals and modifier
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = f0.a_2.c(composerImpl, paddedModifier)
                val nodeFactory = E0.k_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                T.d_2.z(composerImpl, measurePolicy, E0.k_2.f)
                T.d_2.z(composerImpl, localMap, E0.k_2.e)
                val keyHashSetter = E0.k_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    o.D_2.C(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                T.d_2.z(composerImpl, materialized, E0.k_2.d)
                // The title string passes through C3.g_2.u and then androidx.work.C_2.E before
                // display. paymentSummary and contactDetails build their titles with the same
                // chain.
                val title = androidx.work.C_2.E(C3.g_2.u(C8.k_2.D(2131952270, composerImpl)))
                composerImpl.startReplaceGroup(-1818891344)
                val typographyLocal = s8.l_2.b
                val typography = composerImpl.consume(typographyLocal) as s8.k_2
                composerImpl.endReplaceGroup()
                P.f1_2.b(
                    title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    typography.a, composerImpl, 0, 0, 131070
                )
                val countText = C8.k_2.u(2131820549, count, arrayOf<Any?>(count), composerImpl)
                composerImpl.startReplaceGroup(-1818891344)
                // Typography is consumed again from the same local. The count uses style d, while
                // the title above uses style a.
                val bodyTypography = composerImpl.consume(typographyLocal) as s8.k_2
                composerImpl.endReplaceGroup()
                P.f1_2.a(
                    countText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    bodyTypography.d, composerImpl, 0, 0, 65534
                )
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(M7.a_2(count, currentModifier, changed, 0))
            }
        }

        /**
         * Handles three cases. l5.u_2.b goes to L8.d_2.g with the modifier. An l5.t_2 hands its b
         * field and a remembered retry to M8.f_2.c. An l5.v_2 goes to n5.a_2.a with onEvent. Any
         * other state throws. All three arguments are compared here on every call, even when
         * changed already holds their flags.
         */
        fun AppUtilities.Companion.renderResultState(
            state: l5.w_2,
            onEvent: (Any?) -> Unit,
            modifier: androidx.compose.ui.Modifier,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(775846418)
            val dirty = (if (composerImpl.changed(state)) 4 else 2) or changed or
                (if (composerImpl.changedInstance(onEvent)) 32 else 16) or
                (if (composerImpl.changed(modifier)) 256 else 128)
            // For example, an unchanged state (2), onEvent (16) and modifier (128) with changed =
            // 0 give 146, and the body is skipped.
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else if (state == l5.u_2.b) {
                composerImpl.startReplaceGroup(-1735894153)
                // Moves the modifier slot (bits 7 to 9) into the callee's first slot. 256 shr 6 is
                // 4 (changed) and 128 shr 6 is 2 (unchanged).
                L8.d_2.g((dirty shr 6) and 0xe, 2, 0L, composerImpl, modifier)
                composerImpl.endReplaceGroup()
            } else if (state is l5.t_2) {
                composerImpl.startReplaceGroup(2021956733)
                composerImpl.startReplaceGroup(5004770)
                var retry = composerImpl.rememberedValue()
                // A 32 in the onEvent slot means a new onEvent arrived, so the retry is rebuilt
                // around it. Otherwise the stored instance is reused.
                if ((dirty and 0x70) == 32 || retry === androidx.compose.runtime.Composer.Empty) {
                    retry = B5.u_2(onEvent, 24)
                    composerImpl.updateRememberedValue(retry)
                }
                composerImpl.endReplaceGroup()
                // The modifier slot is already in the callee's third position, so it is passed
                // masked but not shifted.
                M8.f_2.c(state.b, retry as () -> Unit, modifier, composerImpl, dirty and 0x380, 0)
                composerImpl.endReplaceGroup()
            } else {
                if (state !is l5.v_2) {
                    composerImpl.startReplaceGroup(-1735895623)
                    composerImpl.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                composerImpl.startReplaceGroup(-1735883260)
                // Only the onEvent flags (dirty and 0x70) go to n5.a_2.a, in the same slot. The
                // modifier is not forwarded here, and null takes its place.
                n5.a_2.a(state, onEvent, null, composerImpl, dirty and 0x70)
                composerImpl.endReplaceGroup()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // B5.v_2 is the same class showPaymentState registers, but here its last argument
                // is 15 instead of 0.
                scope.updateScope(B5.v_2(state, onEvent, modifier, changed, 15))
            }
        }

        /**
         * Emits a box whose children are L8.d_2.e, a.a_2.d and a column. The column holds, in
         * order: a title, a subtitle, the card option (eh.l_2.c), the wallet option (z8.k_2.e),
         * P.H_2.d, pb.a_2.c with state.b and state.c, and the confirm control (z8.k_2.b). state.e
         * is the selected method (null when none), state.f is the loading flag, and state.d is
         * converted to the balance.
         */
        fun AppUtilities.Companion.paymentSummary(
            state: C6.y_2,
            onEvent: (Any?) -> Unit,
            modifier: androidx.compose.ui.Modifier,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(-1850445646)
            // For example, changed = 4 already holds a state flag, so no comparison runs and the 4
            // is kept. With changed = 0, the state is compared and the slot becomes 2 or 4.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val base = androidx.compose.ui.Modifier
                // d_2.c is the same FillElement that screenContainer uses. Here it is appended to
                // the caller's modifier, not to the base Modifier.
                val filled = modifier.f(androidx.compose.foundation.layout.d_2.c)
                // spacing (20) is reused in the box modifier, above the subtitle, after the card
                // option and around the divider modifier. Changing it moves all four at once.
                val spacing = 20f
                val boxModifier = androidx.compose.foundation.layout.a_2.n(filled, 0.0f, spacing, 0.0f, 0.0f, 13)
                val boxPolicy = D.m_2.e(f0.b_2.a, false)
                // Emit the outer box node
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = f0.a_2.c(composerImpl, boxModifier)
                val nodeFactory = E0.k_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = E0.k_2.f
                T.d_2.z(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocalMap = E0.k_2.e
                T.d_2.z(composerImpl, localMap, setLocalMap)
                val keyHashSetter = E0.k_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    o.D_2.C(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                val setModifier = E0.k_2.d
                T.d_2.z(composerImpl, materialized, setModifier)
                // These two calls come before the column, so they are the box's first two
                // children, and the column is added after them.
                L8.d_2.e(null, null, false, composerImpl, 6, 7)
                a.a_2.d(null, null, false, composerImpl, 6, 7)
                val columnModifier = androidx.compose.foundation.layout.a_2.l(base, 25f, 0.0f, 2)
                val columnPolicy = D.s_2.a(D.h_2.c, f0.b_2.m, composerImpl, 0)
                // Emit the inner column node
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocalMap = composerImpl.currentCompositionLocalMap
                val columnMaterialized = f0.a_2.c(composerImpl, columnModifier)
                composerImpl.startReusableNode()
                // The inner column reuses the node factory and setters taken for the outer box.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                T.d_2.z(composerImpl, columnPolicy, setMeasurePolicy)
                T.d_2.z(composerImpl, columnLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    o.D_2.C(columnKeyHash, composerImpl, columnKeyHash, keyHashSetter)
                }
                T.d_2.z(composerImpl, columnMaterialized, setModifier)
                val title = androidx.work.C_2.E(C3.g_2.u(C8.k_2.D(2131952622, composerImpl)))
                composerImpl.startReplaceGroup(-1818891344)
                val typographyLocal = s8.l_2.b
                val typography = composerImpl.consume(typographyLocal) as s8.k_2
                composerImpl.endReplaceGroup()
                P.f1_2.b(
                    title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    typography.a, composerImpl, 0, 0, 131070
                )
                // Q2_2.k receives the base Modifier, the spacing and resource 2131952654. Its
                // result is what is shown as the subtitle text.
                val subtitle = com.google.protobuf.Q2_2.k(base, spacing, composerImpl, 2131952654, composerImpl)
                composerImpl.startReplaceGroup(-1818891344)
                val bodyTypography = composerImpl.consume(typographyLocal) as s8.k_2
                composerImpl.endReplaceGroup()
                P.f1_2.a(
                    subtitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    bodyTypography.c, composerImpl, 0, 0, 65534
                )
                D.b_2.b(composerImpl, androidx.compose.foundation.layout.d_2.c(base, 17f))
                val cardMethod = E6.a_2.CARD
                val selectedMethod = state.e
                // cardSelected is true only when state.e equals E6.a_2.CARD. A null state.e
                // selects neither option.
                val cardSelected = selectedMethod == cardMethod
                val loading = state.f
                // $stable of AppSavedPaymentCard is shifted into the third slot, the slot of
                // state.h, the callee's third argument.
                val cardStability = AppSavedPaymentCard.`$stable` shl 6
                // Shifts the onEvent slot from bits 4 to 6 up to bits 10 to 12, the callee's
                // fourth parameter. For example, 32 shl 6 is 0x800.
                val onEventMask = (dirty shl 6) and 0x1c00
                // Loading turns the second argument false, because it is !loading. This is the
                // same flag that also clears walletEnabled below.
                eh.l_2.c(cardSelected, !loading, state.h, onEvent, null, composerImpl, cardStability or onEventMask)
                D.b_2.b(composerImpl, androidx.compose.foundation.layout.d_2.c(base, spacing))
                composerImpl.startReplaceGroup(-1062642769)
                // balance is state.d widened to Double, so the comparison below works against
                // state.b whatever numeric type state.d has.
                val balance = state.d.toDouble()
                val walletSelected = selectedMethod == E6.a_2.WALLET
                val walletEnabled: Boolean
                // The wallet option is enabled only while not loading and the balance covers
                // state.b. For example, a balance of 50.0 against 60 is disabled.
                if (!loading && balance >= state.b) {
                    walletEnabled = true
                } else {
                    walletEnabled = false
                }
                // The same onEventMask is reused, because onEvent is the fourth argument of
                // z8.k_2.e as well.
                z8.k_2.e(walletSelected, walletEnabled, balance, onEvent, null, composerImpl, onEventMask)
                composerImpl.endReplaceGroup()
                val dividerModifier = androidx.compose.foundation.layout.a_2.l(base, 0.0f, spacing, 1)
                composerImpl.startReplaceGroup(692691055)
                val colors = composerImpl.consume(s8.d_2.b) as s8.c_2
                composerImpl.endReplaceGroup()
                // The color is colors.c.a, read from the theme colors consumed just above.
                P.H_2.d(0.0f, 6, 2, colors.c.a, composerImpl, dividerModifier)
                val summaryText = state.c
                // The flags passed are 0 and 4, so no change state from this method reaches
                // pb.a_2.c.
                pb.a_2.c(state.b, summaryText, null, composerImpl, 0, 4)
                val buttonText = com.google.protobuf.Q2_2.k(base, 40f, composerImpl, 2131952665, composerImpl)
                // hasMethod stays false until state.e holds a payment method.
                val hasMethod = selectedMethod != null
                composerImpl.startReplaceGroup(5004770)
                var confirm = composerImpl.rememberedValue()
                if ((dirty and 0x70) == 32 || confirm === androidx.compose.runtime.Composer.Empty) {
                    confirm = B5.u_2(onEvent, 2)
                    composerImpl.updateRememberedValue(confirm)
                }
                composerImpl.endReplaceGroup()
                // hasMethod and state.f go in as the fourth and fifth arguments. The confirm
                // callback is rebuilt only when onEvent changes or nothing has been stored yet.
                z8.k_2.b(buttonText, confirm as () -> Unit, null, hasMethod, state.f, null, composerImpl, 0, 36)
                // There are two closing calls, one for each node opened above: the column, then
                // the box.
                composerImpl.endNode()
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(D6.f_2(state, onEvent, modifier, changed, 0))
            }
        }

        /**
         * Unlike the other composables, changed and composer come first here and onEvent last, yet
         * onEvent still takes the first change slot (bits 1 to 3). The method emits a full-size
         * box containing android.support.v4.media.session.b_2.e, fed with w6.a_2.e, a content
         * modifier and a composable lambda, followed by a.a_2.d.
         */
        fun AppUtilities.Companion.screenContainer(
            changed: Int,
            composer: androidx.compose.runtime.Composer,
            modifier: androidx.compose.ui.Modifier?,
            onEvent: (Any?) -> Unit
        ) {
            var currentModifier = modifier
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(1172024003)
            // For example, changed = 0 with the same onEvent gives 2. changed = 4 is kept as it
            // is, without comparing.
            val dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(onEvent)) 4 else 2) or changed else changed
            // 0x30 marks the modifier slot as unchanged, so only the onEvent slot decides the
            // skip.
            if (((dirty or 0x30) and 0x13) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                currentModifier = androidx.compose.ui.Modifier
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                val boxPolicy = D.m_2.e(f0.b_2.a, false)
                // Emit the full-size box node
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = f0.a_2.c(composerImpl, fillMaxSize)
                val nodeFactory = E0.k_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                T.d_2.z(composerImpl, boxPolicy, E0.k_2.f)
                T.d_2.z(composerImpl, localMap, E0.k_2.e)
                val keyHashSetter = E0.k_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    o.D_2.C(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                T.d_2.z(composerImpl, materialized, E0.k_2.d)
                // The content modifier starts from the base Modifier, applies d_2.b with 1.0f,
                // then b_2.a.a with f0.b_2.e.
                val contentModifier = androidx.compose.foundation.layout.b_2.a.a(
                    androidx.compose.foundation.layout.d_2.b(currentModifier, 1.0f),
                    f0.b_2.e
                )
                // The lambda is keyed by -351120761 and built from D6.d_2(onEvent, 9) on each pass
                // that runs this body.
                android.support.v4.media.session.b_2.e(
                    w6.a_2.e,
                    contentModifier,
                    b0.f_2.b(-351120761, D6.d_2(onEvent, 9), composerImpl),
                    composerImpl,
                    384,
                    0
                )
                // a.a_2.d comes after the content, so it is the box's last child. paymentSummary
                // calls the same function before its column instead.
                a.a_2.d(null, null, false, composerImpl, 6, 7)
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // x6.c_2 gets onEvent, the current modifier and the original changed, with 1 as
                // its last argument.
                scope.updateScope(x6.c_2(onEvent, currentModifier, changed, 1))
            }
        }

        /**
         * Emits a column whose background is colors.d.a with shape m0.M_2.a_3, followed by
         * a_2.k(…, 25f, 28f). The column holds a title and three eh.d_2.f calls, one each for
         * name, phoneNumber and address, each with a label from its own string resource. name may
         * be null and is passed on unchanged.
         */
        fun AppUtilities.Companion.contactDetails(
            name: String?,
            phoneNumber: String,
            address: String,
            modifier: androidx.compose.ui.Modifier?,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startRestartGroup(641171966)
            // The modifier slot is fixed at 0xc00, so its bit 10 (1024) is always set, and the
            // skip check relies on that.
            val dirty = changed or (if (composerImpl.changed(name)) 4 else 2) or
                (if (composerImpl.changed(phoneNumber)) 32 else 16) or
                (if (composerImpl.changed(address)) 256 else 128) or 0xc00
            val currentModifier: androidx.compose.ui.Modifier?
            if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                currentModifier = modifier
            } else {
                currentModifier = androidx.compose.ui.Modifier
                composerImpl.startReplaceGroup(692691055)
                val colors = composerImpl.consume(s8.d_2.b) as s8.c_2
                composerImpl.endReplaceGroup()
                val surfaceColors = colors.d
                val shape = m0.M_2.a_3
                val cardModifier = androidx.compose.foundation.layout.a_2.k(
                    currentModifier.background(androidx.compose.ui.graphics.Color(surfaceColors.a.toULong()), shape), 25f, 28f
                )
                val columnPolicy = D.s_2.a(D.h_2.c, f0.b_2.m, composerImpl, 0)
                // Emit the column node with its measure policy, locals and modifier
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = f0.a_2.c(composerImpl, cardModifier)
                val nodeFactory = E0.k_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                T.d_2.z(composerImpl, columnPolicy, E0.k_2.f)
                T.d_2.z(composerImpl, localMap, E0.k_2.e)
                val keyHashSetter = E0.k_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    o.D_2.C(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                T.d_2.z(composerImpl, materialized, E0.k_2.d)
                val title = androidx.work.C_2.E(C3.g_2.u(C8.k_2.D(2131952690, composerImpl)))
                composerImpl.startReplaceGroup(-1818891344)
                val typography = composerImpl.consume(s8.l_2.b) as s8.k_2
                composerImpl.endReplaceGroup()
                P.f1_2.b(
                    title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    typography.a, composerImpl, 0, 0, 131070
                )
                // name sits in the first slot, and shl 3 moves it to the callee's second slot. For
                // example, 4 becomes 32.
                eh.d_2.f(
                    com.google.protobuf.Q2_2.k(currentModifier, 8f, composerImpl, 2131952356, composerImpl),
                    name, null, null, composerImpl, (dirty shl 3) and 0x70, 12
                )
                val rowSpacing = 6f
                // phoneNumber is already in the second slot, so its flags are only masked. The
                // first row gets 8 units before it, and the other two get rowSpacing (6).
                eh.d_2.f(
                    com.google.protobuf.Q2_2.k(currentModifier, rowSpacing, composerImpl, 2131952479, composerImpl),
                    phoneNumber, null, null, composerImpl, dirty and 0x70, 12
                )
                // address sits in the third slot, and shr 3 moves it to the callee's second slot.
                // For example, 256 becomes 32.
                eh.d_2.f(
                    com.google.protobuf.Q2_2.k(currentModifier, rowSpacing, composerImpl, 2131951696, composerImpl),
                    address, null, null, composerImpl, (dirty shr 3) and 0x70, 12
                )
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // B5.b_2 is built from the three strings, the current modifier, the original
                // changed and 4.
                scope.updateScope(B5.b_2(name, phoneNumber, address, currentModifier, changed, 4))
            }
        }

        /**
         * Delegates to dates.formatDeliveryWindow, adding no logic of its own.
         */
        fun AppUtilities.Companion.formatDeliveryWindow(date: Date): String = dates.formatDeliveryWindow(date)

        /**
         * Copies an OkHttp Response into C3.v_2: the status code, the sent and received
         * timestamps, the headers grouped by lowercase name, the body source wrapped in C3.w_2,
         * and the Response itself. The body is not read here; only its source is wrapped.
         */
        fun AppUtilities.Companion.buildResponse(response: Response): C3.v_2 {
            val code = response.code
            // LinkedHashMap keeps header names in first-seen order. toMap hands C3.t_2 a separate
            // read-only copy.
            val responseHeadersMap = LinkedHashMap<String, MutableList<String>>()
            // OkHttp Headers iterates name/value pairs in wire order, so a name sent twice shows
            // up twice, once with each value.
            for ((header, value) in response.headers) {
                // Locale.ROOT keeps lowercasing the same on every device locale. "Content-Type"
                // and "content-type" end up in one list, with values in arrival order.
                val lowercaseHeader = header.lowercase(Locale.ROOT)
                val values = responseHeadersMap.getOrPut(lowercaseHeader) { mutableListOf() }
                values.add(value)
            }
            val headers = C3.t_2(responseHeadersMap.toMap())

            val body = response.body
            val source = body?.source()
            // A missing body or source gives a null body rather than an empty one.
            val responseBody = if (source != null) C3.w_2(source) else null

            return C3.v_2(
                code,
                response.sentRequestAtMillis,
                response.receivedResponseAtMillis,
                headers,
                responseBody,
                response
            )
        }

        /**
         * Builds an OkHttp Request from C3.u_2: a as the URL, b as the method and c.a as the
         * header map. method() gets a null body, so OkHttp's builder throws
         * IllegalArgumentException for methods such as POST or PUT that require a body.
         */
        suspend fun AppUtilities.Companion.buildRequest(request: C3.u_2): Request {
            val builder = Request.Builder()
            builder.url(request.a)
            builder.method(request.b, null)
            val requestHeaders = request.c

            // Headers.Builder.add checks each name and value and throws IllegalArgumentException
            // when either contains a character not allowed in a header.
            val headersBuilder = Headers.Builder()

            // Each value is added on its own, so a name with two values becomes two header
            // entries.
            for ((header, values) in requestHeaders.a) {
                for (value in values) {
                    headersBuilder.add(header, value)
                }
            }

            // headers() replaces whatever the builder held, and no header was set on it before
            // this point.
            builder.headers(headersBuilder.build())
            return builder.build()
        }

        /**
         * Gathers identifiers in three steps: the advertising id and limit-tracking flag by
         * reflection; a bound service when reflection gave nothing; then attribution data from one
         * of two content providers, plus the installer package name. The result is stamped in b,
         * stored in the static Q8.b_2.f and returned, unless a cached result is under an hour old.
         * An Exception in the third step closes the cursor and returns null, and any other
         * Throwable is rethrown after closing.
         */
        fun AppUtilities.Companion.fetchAdvertisingInfo(context: Context): Q8.b_2? {
            var cursor: Cursor? = null
            var identifiers: Q8.b_2?
            // First try the advertising id client through reflection
            try {
                identifiers = null
                // Both of the first two steps check availability on their own, so the reflective
                // lookup can run twice in one call.
                if (isGooglePlayServicesAvailable(context)) {
                    val getInfo = Q8.x_2.n(
                        "com.google.android.gms.ads.identifier.AdvertisingIdClient",
                        "getAdvertisingIdInfo",
                        Context::class.java
                    )
                    if (getInfo != null) {
                        // getAdvertisingIdInfo is a static method, so Q8.x_2.q is given null as
                        // the receiver and the context as the argument.
                        val info = Q8.x_2.q(null, getInfo, context)
                        if (info != null) {
                            val getId = Q8.x_2.m(info.javaClass, "getId")
                            val isLimitAdTrackingEnabled = Q8.x_2.m(info.javaClass, "isLimitAdTrackingEnabled")
                            if (getId != null && isLimitAdTrackingEnabled != null) {
                                identifiers = Q8.b_2()
                                // a receives the id and e the tracking flag. A null Boolean from
                                // reflection becomes false.
                                identifiers.a = Q8.x_2.q(info, getId) as String?
                                val limitTracking = Q8.x_2.q(info, isLimitAdTrackingEnabled) as Boolean?
                                identifiers.e = limitTracking ?: false
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any Exception during reflection leaves identifiers null, which sends control to
                // the service fallback below.
                identifiers = null
            }
            // Then fall back to binding the advertising id service
            if (identifiers == null) {
                if (isGooglePlayServicesAvailable(context)) {
                    // N8.d_2(1) is the connection passed to bindService, and connection.a()
                    // supplies the value that Q8.a_2 wraps.
                    val connection = N8.d_2(1)
                    val intent = Intent("com.google.android.gms.ads.identifier.service.START")
                    intent.setPackage("com.google.android.gms")
                    val bound = try {
                        // 1 is Context.BIND_AUTO_CREATE. A SecurityException counts as not bound.
                        context.bindService(intent, connection, 1)
                    } catch (e: SecurityException) {
                        false
                    }
                    if (bound) {
                        try {
                            // a and e get the same meaning as in the reflection step, here taken
                            // from client.b() and client.c().
                            val client = Q8.a_2(connection.a())
                            identifiers = Q8.b_2()
                            identifiers.a = client.b()
                            identifiers.e = client.c()
                        } catch (e: Exception) {
                            identifiers = null
                        } finally {
                            // The service is unbound on every path once bindService has succeeded.
                            context.unbindService(connection)
                        }
                    }
                }
                // From here on identifiers is never null, even when neither source produced an id.
                if (identifiers == null) {
                    identifiers = Q8.b_2()
                }
            }
            try {
                // This check follows the first two steps, so they have already run on the calling
                // thread before it is reached.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw y8.g_2("getAttributionIdentifiers cannot be called on the main thread.")
                }
                val cached = Q8.b_2.f
                // Cached identifiers stay valid for one hour
                if (cached != null && System.currentTimeMillis() - cached.b < 3600000L) {
                    return cached
                }
                // These are the three columns read from the cursor below. limit_tracking is read
                // as a string and parsed.
                val projection = arrayOf("aid", "androidid", "limit_tracking")
                val katanaInfo: ProviderInfo? = context.packageManager
                    .resolveContentProvider("com.facebook.katana.provider.AttributionIdProvider", 0)
                val wakizashiInfo: ProviderInfo? = context.packageManager
                    .resolveContentProvider("com.facebook.wakizashi.provider.AttributionIdProvider", 0)
                // The first provider is preferred, and each is used only when Q8.f_2.a accepts its
                // package.
                val uri: Uri? = if (katanaInfo != null && Q8.f_2.a(context, katanaInfo.packageName)) {
                    Uri.parse("content://com.facebook.katana.provider.AttributionIdProvider")
                } else if (wakizashiInfo != null && Q8.f_2.a(context, wakizashiInfo.packageName)) {
                    Uri.parse("content://com.facebook.wakizashi.provider.AttributionIdProvider")
                } else {
                    null
                }
                val packageManager: PackageManager? = context.packageManager
                // A null installer name leaves d unchanged, so d keeps whatever value the object
                // already had.
                val installerPackageName = packageManager?.getInstallerPackageName(context.packageName)
                if (installerPackageName != null) {
                    identifiers.d = installerPackageName
                }
                // Without a provider, the result is timestamped and cached before returning. The
                // empty-cursor case below does the same.
                if (uri == null) {
                    identifiers.b = System.currentTimeMillis()
                    Q8.b_2.f = identifiers
                    return identifiers
                }
                cursor = context.contentResolver.query(uri, projection, null, null, null)
                // A null cursor and an empty cursor are treated the same: the identifiers are
                // cached without c and returned.
                if (cursor == null || !cursor.moveToFirst()) {
                    identifiers.b = System.currentTimeMillis()
                    Q8.b_2.f = identifiers
                    cursor?.close()
                    return identifiers
                }
                val aidIndex = cursor.getColumnIndex("aid")
                val androidIdIndex = cursor.getColumnIndex("androidid")
                val limitTrackingIndex = cursor.getColumnIndex("limit_tracking")
                identifiers.c = cursor.getString(aidIndex)
                // The provider's id and tracking flag are used only when identifiers.a() returns
                // null and both columns were found at an index above 0. Otherwise the values from
                // the first two steps stay.
                if (androidIdIndex > 0 && limitTrackingIndex > 0 && identifiers.a() == null) {
                    identifiers.a = cursor.getString(androidIdIndex)
                    identifiers.e = java.lang.Boolean.parseBoolean(cursor.getString(limitTrackingIndex))
                }
            } catch (e: Exception) {
                e.toString()
                cursor?.close()
                return null
            } catch (e: Throwable) {
                cursor?.close()
                throw e
            }
            // On the normal path the cursor is closed here. Each early return above closes it on
            // its own.
            cursor?.close()
            // Every stored result gets a fresh timestamp, which the one-hour check compares
            // against.
            identifiers.b = System.currentTimeMillis()
            Q8.b_2.f = identifiers
            return identifiers
        }

        /**
         * Check if Google Play Services is available on the device.
         *
         * @param context The context to check for Google Play Services.
         * @return true if Google Play Services is available, false otherwise.
         */
        fun AppUtilities.Companion.isGooglePlayServicesAvailable(context: Context): Boolean {
            // Looked up by reflection, so a missing class or a non-Int result gives false.
            val method = Q8.x_2.n(
                "com.google.android.gms.common.GooglePlayServicesUtil",
                "isGooglePlayServicesAvailable",
                Context::class.java
            )
            // A null method, a null result or any Int other than 0 all lead to false.
            if (method != null) {
                val result = Q8.x_2.q(null, method, context)
                // 0 is the success result code
                if (result is Int && result == 0) {
                    return true
                }
            }
            return false
        }

        /**
         * Builds a new modifier from the base Modifier through androidx.compose.ui.graphics.a_2.b
         * on each call. Nothing is cached.
         */
        fun AppUtilities.Companion.defaultModifier(): androidx.compose.ui.Modifier {
            return androidx.compose.ui.graphics.a_2.b(androidx.compose.ui.Modifier, 0.0f, 0.0f, null, false, 130815)
        }

        /**
         * Chains two elements onto modifier: a z.B_2 element chosen by orientation, then the
         * overscroll effect's a(). It hands the chain to gestures.a_2.b along with a reverse flag
         * derived from orientation and layout direction. It reads composition locals through
         * composer, so it must be called during composition.
         */
        fun AppUtilities.Companion.scrollableModifier(
            modifier: androidx.compose.ui.Modifier,
            state: B.A0_2,
            orientation: B.b0_2,
            enabled: Boolean,
            flingBehavior: B.r_2?,
            interactionSource: C.k_2?,
            composer: androidx.compose.runtime.Composer,
        ): androidx.compose.ui.Modifier {
            val localContext = F0.U_2.b
            val composerImpl = composer as androidx.compose.runtime.Composer
            val context = composerImpl.consume(localContext) as Context
            val overscrollConfiguration = composerImpl.consume(z.u0_2.a) as z.t0_2?
            val overscrollEffect: z.v0_2
            // The overscroll effect is rebuilt only when the context or the configuration changes.
            // Without a configuration, z.s0_2.c is used.
            if (overscrollConfiguration != null) {
                composerImpl.startReplaceGroup(1586021609)
                val inputsChanged = composerImpl.changed(context) or composerImpl.changed(overscrollConfiguration)
                var remembered = composerImpl.rememberedValue()
                if (inputsChanged || remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = z.n_2(context, overscrollConfiguration)
                    composerImpl.updateRememberedValue(remembered)
                }
                overscrollEffect = remembered as z.n_2
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1586120933)
                composerImpl.endReplaceGroup()
                overscrollEffect = z.s0_2.c
            }
            // Any orientation other than Vertical takes the z.B_2.b branch.
            val vertical = B.b0_2.Vertical
            val value = modifier.f(
                if (orientation == vertical) {
                    z.B_2.c
                } else {
                    z.B_2.b
                }
            ).f(
                overscrollEffect.a()
            )
            // Layout direction is read from F0.p0_2.l on every call and not remembered, so a
            // switch to RTL changes reverseDirection on the next composition.
            val isRtl = ((composerImpl.consume(F0.p0_2.l) as Z0.l_2) == Z0.l_2.Rtl)
            // This is true for vertical scrolling and for horizontal in LTR, and false only for
            // horizontal in RTL.
            val reverseDirection = (orientation == vertical) || !isRtl
            return androidx.compose.foundation.gestures.a_2.b(
                value,
                state,
                orientation,
                overscrollEffect,
                enabled,
                reverseDirection,
                flingBehavior,
                interactionSource
            )
        }

        /**
         * Checks whether [collection] is ordered by a comparator equal to [comparator].
         *
         * A [SortedSet] without its own comparator is treated as using natural ordering.
         * Collections that are not sorted yield `false`.
         */
        fun AppUtilities.Companion.haveSameComparator(comparator: Comparator<*>, collection: Collection<*>): Boolean {
            // A SortedSet without its own comparator is compared as Ra.C_2.a. Equality uses the
            // comparators' equals.
            val otherComparator: Comparator<*>? = when (collection) {
                is SortedSet<*> -> collection.comparator() ?: Ra.C_2.a
                is Ra.P_2 -> (collection as Ra.z_2).d
                else -> return false
            }
            // comparator is non-null, so an Ra.z_2 whose d is null gives false here.
            return comparator == otherComparator
        }
