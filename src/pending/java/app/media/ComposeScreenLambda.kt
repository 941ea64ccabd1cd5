/*
 * Composable body shared by four screens. tag picks the branch, and fragment and fragment2 are
 * cast to different types in each branch, so a wrong pairing of tag and arguments fails with
 * ClassCastException. Tag 0 draws a back title bar for an ImageZoomDialogFragment. Tag 1 renders
 * account content from an AccountIntent. Tag 2 passes a stored ViewState to
 * MviFragment.renderContent. Any other tag shows an expiry header. Callbacks are taken from p1.H()
 * and are replaced through p1.Z() only when p1.i(fragment) returns true or the stored value is
 * l_2.a.
 */
package app.media

import F0.U_2
import androidx.compose.runtime.MutableState as c0_2
import T.d0_2
import T.d_2
import T.h0_2
import T.l_2
import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.Composer as q_2
import android.content.Context
import app.account.AccountCallback
import app.account.AccountIntent
import app.account.ErrorState
import app.account.InitialState
import app.account.LoyaltyLoaded
import app.actions.MviFragment
import app.cart4.ViewState
import app.common2.CommonUtils
import app.instrument.InstrumentUtils
import app.ui.components.CommonComposables
import app.ui.membership.getLanguageCode
import app.ui.membership.getStringResource
import app.ui.util.AppUiHelpers
import callbacks.FragmentCallback
import com.app.core.databinding.EmptyComposeViewBinding
import com.app.features.account.AccountFragment
import com.app.features.imagezoom.ImageZoomDialogFragment
import com.app.ui.epoxy.TimerBarEpoxyModel
import errorviews.RefreshErrorContent
import kotlin.NoWhenBranchMatchedException
import kotlin.Unit

// tag selects which screen content this instance composes
class ErrorStateComposer(val tag: Int, val fragment: Any?, val fragment2: Any?) : Function2<m_2, Int, Unit> {
    /**
     * Only the low two bits of p2 are read. When p2 and 3 is not 2 (for example p2 = 4 gives 0),
     * the body runs. When it is 2 (for example p2 = 6), p1.y() decides, and a true result leads to
     * p1.L() with no body.
     */
    override fun invoke(p1: m_2, p2: Int) {
        // There is no check beyond 0, 1 and 2, so any other value, including a negative one, takes
        // the expiry-header branch.
        when (tag) {
            0 -> {
                if ((p2 and 3) != 2 || !(p1 as q_2).y()) {
                    val Modifier = androidx.compose.foundation.layout.d_2.c
                    p1 as q_2
                    p1.Q(5004770)
                    // In this branch fragment2 must be the ImageZoomDialogFragment and fragment
                    // the title String.
                    val frag = this.fragment2 as ImageZoomDialogFragment
                    val changed = p1.i(frag)
                    var rememberedValue = p1.H()
                    // A new FragmentCallback is built only when p1.i(frag) returns true or the
                    // stored value is l_2.a. Otherwise the value from p1.H() is reused as is.
                    if (changed || rememberedValue === l_2.a) {
                        rememberedValue = FragmentCallback(frag, 25)
                        p1.Z(rememberedValue)
                    }
                    // The cast is unchecked, so whatever p1.H() returned here must be a Function0.
                    val function0 = rememberedValue as Function0<Unit>
                    p1.q(false)
                    // The title text is fragment cast to String, so a non-String fragment throws
                    // at this call.
                    CommonComposables.BackTitleBar(fragment as String, function0, Modifier, p1, 384)
                } else {
                    (p1 as q_2).L()
                }
            }
            // In this branch fragment is an AccountIntent and fragment2 an AccountFragment.
            // InitialState, ErrorState and LoyaltyLoaded each get their own path, and any other
            // intent throws.
            1 -> {
                if ((p2 and 3) != 2 || !(p1 as q_2).y()) {
                    val viewStateHolder = AppUiHelpers.rememberStateHolder(p1)
                    p1 as q_2
                    // The Context is read from p1 with U_2.b and is used only for the package
                    // version lookup.
                    val context = p1.l(U_2.b) as Context
                    p1.Q(1849434622)
                    var rememberedValue: Any? = p1.H()
                    val empty = l_2.a
                    // The label id and the version state are rebuilt only when the stored value is
                    // l_2.a. Unlike the callbacks below, there is no p1.i check.
                    if (rememberedValue === empty) {
                        // The label resource depends on the current app language
                        rememberedValue = d_2.t(if (getLanguageCode() == "en") 2131951750 else 2131951984)
                        p1.Z(rememberedValue)
                    }
                    val labelRes = rememberedValue as h0_2
                    p1.q(false)
                    p1.Q(1849434622)
                    rememberedValue = p1.H()
                    if (rememberedValue === empty) {
                        // The version name comes from the PackageManager entry for this app's own
                        // package with flags 0, and is wrapped by d_2.u together with d0_2.e.
                        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                        rememberedValue = d_2.u(versionName, d0_2.e)
                        p1.Z(rememberedValue)
                    }
                    // Its value is cast to String only on the LoyaltyLoaded path.
                    val versionState = rememberedValue as c0_2<*>
                    p1.q(false)
                    val `object` = fragment as AccountIntent
                    // InitialState is compared by value with !=, while ErrorState and
                    // LoyaltyLoaded are matched by type check.
                    if (`object` != InitialState) {
                        val accountFragment = fragment2 as AccountFragment
                        var changed: Boolean
                        // Error path: RefreshErrorContent gets the intent's error and
                        // AccountCallback(accountFragment, 6) as its retry action.
                        if (`object` is ErrorState) {
                            p1.Q(1696000793)
                            val error = `object`.error
                            p1.Q(5004770)
                            // Every callback block follows the same rule. If p1.i(accountFragment)
                            // returns true or the stored value is l_2.a, a new AccountCallback
                            // with that block's index is built and passed to p1.Z(). Otherwise the
                            // stored one is kept.
                            changed = p1.i(accountFragment)
                            rememberedValue = p1.H()
                            if (changed || rememberedValue === empty) {
                                rememberedValue = AccountCallback(accountFragment, 6)
                                p1.Z(rememberedValue)
                            }
                            val onRetry = rememberedValue as Function0<Unit>
                            p1.q(false)
                            RefreshErrorContent(error, onRetry, null, p1, 0, 4)
                            p1.q(false)
                        } else {
                            // Any AccountIntent that is not InitialState, ErrorState or
                            // LoyaltyLoaded reaches this throw, so a new intent type needs its own
                            // branch here.
                            if (`object` !is LoyaltyLoaded) {
                                p1.Q(1695997185)
                                p1.q(false)
                                throw NoWhenBranchMatchedException()
                            }
                            // LoyaltyLoaded path: it resolves the label and version name and
                            // builds fourteen callbacks before the single drawing call.
                            p1.Q(1036742967)
                            // The label string is resolved by getStringResource from labelRes.f(),
                            // so its text follows the id chosen by language above.
                            val label = getStringResource(labelRes.f(), p1)
                            val versionName = versionState.value as String
                            p1.Q(5004770)
                            changed = p1.i(accountFragment)
                            rememberedValue = p1.H()
                            // Indices are built in the order 12, 13, 14, then 0 to 5, then 7 to
                            // 11. Index 6 appears only in the error path above.
                            if (changed || rememberedValue === empty) {
                                rememberedValue = AccountCallback(accountFragment, 12)
                                p1.Z(rememberedValue)
                            }
                            val onAction12 = rememberedValue as Function0<Unit>
                            p1.q(false)
                            p1.Q(5004770)
                            changed = p1.i(accountFragment)
                            rememberedValue = p1.H()
                            if (changed || rememberedValue === empty) {
                                rememberedValue = AccountCallback(accountFragment, 13)
                                p1.Z(rememberedValue)
                            }
                            val onAction13 = rememberedValue as Function0<Unit>
                            p1.q(false)
                            p1.Q(5004770)
                            changed = p1.i(accountFragment)
                            rememberedValue = p1.H()
                            if (changed || rememberedValue === empty) {
                                rememberedValue = AccountCallback(accountFragment, 14)
                                p1.Z(rememberedValue)
                            }
                            val onAction14 = rememberedValue as Function0<Unit>
                            p1.q(false)
                            p1.Q(5004770)
                            changed = p1.i(accountFragment)
                            rememberedValue = p1.H()
                            if (changed || rememberedValue === empty) {
                                rememberedValue = AccountCallback(accountFragment, 0)
                                p1.Z(rememberedValue)
                            }
                            val onAction0 = rememberedValue as Function0<Unit>
                            p1.q(false)
                            p1.Q(5004770)
                            changed = p1.i(accountFragment)
                            rememberedValue = p1.H()
                            if (changed || rememberedValue === empty) {
                                rememberedValue = AccountCallback(accountFragment, 1)
                                p1.Z(rememberedValue)
                            }
                            val onAction1 = rememberedValue as Function0<Unit>
                            p1.q(false)
                            p1.Q(5004770)
                            changed = p1.i(accountFragment)
                            rememberedValue = p1.H()
                            if (changed || rememberedValue === empty) {
                                rememberedValue = AccountCallback(accountFragment, 2)
                                p1.Z(rememberedValue)
                            }
                            val onAction2 = rememberedValue as Function0<Unit>
                            p1.q(false)
                            p1.Q(5004770)
                            changed = p1.i(accountFragment)
                            rememberedValue = p1.H()
                            if (changed || rememberedValue === empty) {
                                rememberedValue = AccountCallback(accountFragment, 3)
                                p1.Z(rememberedValue)
                            }
                            val onAction3 = rememberedValue as Function0<Unit>
                            p1.q(false)
                            p1.Q(5004770)
                            changed = p1.i(accountFragment)
                            rememberedValue = p1.H()
                            if (changed || rememberedValue === empty) {
                                rememberedValue = AccountCallback(accountFragment, 4)
                                p1.Z(rememberedValue)
                            }
                            val onAction4 = rememberedValue as Function0<Unit>
                            p1.q(false)
                            p1.Q(5004770)
                            changed = p1.i(accountFragment)
                            rememberedValue = p1.H()
                            if (changed || rememberedValue === empty) {
                                rememberedValue = AccountCallback(accountFragment, 5)
                                p1.Z(rememberedValue)
                            }
                            val onAction5 = rememberedValue as Function0<Unit>
                            p1.q(false)
                            p1.Q(5004770)
                            changed = p1.i(accountFragment)
                            rememberedValue = p1.H()
                            if (changed || rememberedValue === empty) {
                                rememberedValue = AccountCallback(accountFragment, 7)
                                p1.Z(rememberedValue)
                            }
                            val onAction7 = rememberedValue as Function0<Unit>
                            p1.q(false)
                            p1.Q(5004770)
                            changed = p1.i(accountFragment)
                            rememberedValue = p1.H()
                            if (changed || rememberedValue === empty) {
                                rememberedValue = AccountCallback(accountFragment, 8)
                                p1.Z(rememberedValue)
                            }
                            val onAction8 = rememberedValue as Function0<Unit>
                            p1.q(false)
                            p1.Q(5004770)
                            changed = p1.i(accountFragment)
                            rememberedValue = p1.H()
                            if (changed || rememberedValue === empty) {
                                rememberedValue = AccountCallback(accountFragment, 9)
                                p1.Z(rememberedValue)
                            }
                            val onAction9 = rememberedValue as Function0<Unit>
                            p1.q(false)
                            p1.Q(5004770)
                            changed = p1.i(accountFragment)
                            rememberedValue = p1.H()
                            if (changed || rememberedValue === empty) {
                                rememberedValue = AccountCallback(accountFragment, 10)
                                p1.Z(rememberedValue)
                            }
                            val onAction10 = rememberedValue as Function0<Unit>
                            p1.q(false)
                            p1.Q(5004770)
                            changed = p1.i(accountFragment)
                            rememberedValue = p1.H()
                            if (changed || rememberedValue === empty) {
                                rememberedValue = AccountCallback(accountFragment, 11)
                                p1.Z(rememberedValue)
                            }
                            val onAction11 = rememberedValue as Function0<Unit>
                            p1.q(false)
                            // The fourteen callbacks follow the state holder, intent, label and
                            // version name in build order: 12, 13, 14, then 0 to 5 and 7 to 11.
                            // Reordering them here changes which AccountCallback index each
                            // parameter receives.
                            android.support.v4.media.session.b_2.d(viewStateHolder, `object`, label, versionName, onAction12, onAction13,
                                onAction14, onAction0, onAction1, onAction2, onAction3, onAction4, onAction5,
                                onAction7, onAction8, onAction9, onAction10, onAction11, null, p1, 0)
                            p1.q(false)
                        }
                    } else {
                        // For InitialState only InstrumentUtils.showTextSeparator is called, and
                        // no callbacks are built.
                        p1.Q(1695996945)
                        InstrumentUtils.showTextSeparator(6, 2, 0L, p1, androidx.compose.foundation.layout.d_2.c)
                        p1.q(false)
                    }
                } else {
                    (p1 as q_2).L()
                }
            }
            2 -> {
                if ((p2 and 3) != 2 || !(p1 as q_2).y()) {
                    // fragment2 must be a MutableState whose value is a ViewState. That value is
                    // passed with p1 to the renderContent of fragment, which must be an
                    // MviFragment.
                    val value = (this.fragment2 as c0_2<*>).value as ViewState
                    (this.fragment as MviFragment).renderContent(value, p1)
                } else {
                    (p1 as q_2).L()
                }
            }
            else -> {
                // In this branch fragment is a TimerBarEpoxyModel whose expiryTime feeds the
                // header. fragment2 is an EmptyComposeViewBinding used only to get a Context.
                if ((p2 and 3) != 2 || !(p1 as q_2).y()) {
                    // The modifier is computed again on every run of this branch; no stored value
                    // is used.
                    val Modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.b(androidx.compose.ui.Modifier, 1.0f), 25, 20)
                    val flowTicks = (this.fragment as TimerBarEpoxyModel).expiryTime
                    // The message is looked up by resource id from the binding root's Context each
                    // time the branch runs.
                    val message: String = (this.fragment2 as EmptyComposeViewBinding).root.context.getString(2131952768)
                    CommonUtils.ExpiryHeader(flowTicks, message, Modifier, null, p1, 384)
                } else {
                    (p1 as q_2).L()
                }
            }
        }
    }
}
