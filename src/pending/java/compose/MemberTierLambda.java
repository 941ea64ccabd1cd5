/*
 * Recomposition callback that replays one of three composable calls, using four captured objects
 * and a flags value. The last constructor argument becomes index and picks the call. The generic
 * fields are cast to the types that call expects, so the caller must pass objects that match the
 * chosen index, or a cast throws ClassCastException.
 */
package compose;

import C0.k_2;

import D.i0_2;

import androidx.compose.runtime.Composer;

import androidx.work.C_2;

import com.app.core.models.loyalty.MemberTier;

import androidx.compose.ui.Modifier;

import jalrato.SendGiftCardState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.loyalty.ui.VouchersSection;

import app.net.util.AppHelpers;

public final class MemberTierLambda implements Function2 {
    /**
     * The four Object fields are positional arguments whose types depend on index. In case 0 they
     * are SendGiftCardState, Function1, Modifier and i0_2, in that order.
     */
    public final Object field;
    public final int index;
    public final Object other;
    public final Object offset;
    public final Object booleanField;
    /**
     * Source of the changed flags. It is OR'd with 1 before updateChangedFlags, so 0 becomes 1 and
     * 6 becomes 7.
     */
    public final int modifierField;

    public MemberTierLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.index = i2;
        this.field = obj;
        this.other = obj2;
        this.offset = obj3;
        this.booleanField = obj4;
        this.modifierField = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Field roles shift between cases. Case 1 gets a MemberTier first and the Modifier fourth,
        // while the default case gets the Modifier first. The second invoke argument is only read
        // as a Number and then discarded.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.modifierField | 1);
                Object obj3 = this.booleanField;
                AppHelpers.SelectionList((SendGiftCardState) this.field, (Function1) this.other, (Modifier) this.offset, (i0_2) obj3, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.modifierField | 1);
                Object obj4 = this.booleanField;
                VouchersSection.Content((MemberTier) this.field, (Function1) this.other, (tg.d_2) this.offset, (Modifier) obj4, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.modifierField | 1);
                Object obj5 = this.booleanField;
                C_2.f((Modifier) this.field, (t3.o_2) this.other, (f0.c_2) this.offset, (k_2) obj5, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
