/*
 * One Function2 class that stands in for three different composable calls, each chosen by the
 * constructor used. Each constructor sets kind and puts its arguments into the shared untyped
 * fields first, second and third, and invoke casts them back for that kind. Kind 0 calls
 * AppUtils.labeledValueRow, kind 1 calls AppUtils.contentSection and kind 2 calls
 * MembershipUiKt.ScreenTopBar. Each call receives the stored Modifier and the Composer from the
 * first argument. The casts in invoke hold only because each constructor sets kind and the field
 * types together, so a new constructor must keep the two consistent.
 */
package app.ui.sections;

import androidx.compose.runtime.Composer;

import app.ui.components.AppUtils;

import app.ui.membership.MembershipUiKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProductSectionLambda implements Function2 {
    public final int kind;
    /**
     * For kinds 0 and 2 this is ORed with 1 before updateChangedFlags; for kind 1 it is passed as
     * a plain leading argument.
     */
    public final int $$changed;
    public final int $$default;
    /**
     * first, second and third change type by kind: two Strings and an Integer for kind 0, three
     * Function0 for kind 1, and a String, Function0 and Function3 for kind 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Modifier state;

    /**
     * Kind 0: first and second hold the two label texts and third holds the Integer.
     */
    public ProductSectionLambda(String str, String str2, Modifier modifier, Integer num, int i, int i2) {
        this.kind = 0;
        this.first = str;
        this.second = str2;
        this.state = modifier;
        this.third = num;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Kind 1: i and i2 go to $$changed and $$default and are passed first to contentSection; the
     * last int is not stored.
     */
    public ProductSectionLambda(int i, int i2, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Modifier modifier, int i3) {
        this.kind = 1;
        this.$$changed = i;
        this.$$default = i2;
        this.first = function0;
        this.second = function02;
        this.third = function03;
        this.state = modifier;
    }

    /**
     * Kind 2 stores the Function0 in second and the String in first, so invoke reorders them when
     * it calls ScreenTopBar.
     */
    public ProductSectionLambda(Function0 function0, Modifier modifier, Function3 function3, String str, int i, int i2) {
        this.kind = 2;
        this.second = function0;
        this.state = modifier;
        this.third = function3;
        this.first = str;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                Composer consumer = (Composer) o1;
                // OR with 1 sets the lowest bit; for example a $$changed of 6 becomes 7 before
                // updateChangedFlags.
                int i3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);

                AppUtils.labeledValueRow((String) this.first, (String) this.second, this.state, (Integer) this.third, consumer, i3, this.$$default);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) o1;
                int composition = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

                // The flags here start from a constant 1 rather than from $$changed.
                AppUtils.contentSection(this.$$changed, this.$$default, (Function0) this.first, (Function0) this.second, (Function0) this.third, this.state, composer2, composition);
                return Unit.INSTANCE;
            }
            default: {
                Composer consumer = (Composer) o1;
                int i4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String str = (String) this.first;
                int i = this.$$default;
                // Arguments are passed as second, state, third and then first, which restores the
                // order the kind-2 constructor received them in.
                MembershipUiKt.ScreenTopBar((Function0) this.second, this.state, (Function3) this.third, str, consumer, i4, i);
                return Unit.INSTANCE;
            }
        }
    }
}
