/*
 * One Function2 class for two composable calls, chosen by the constructor used. The kind-0
 * constructor stores an OrderDetails and three Function0 callbacks, and invoke passes them to
 * C_2.e. The kind-1 constructor stores a String, two Function0 callbacks and a Function1, and
 * invoke passes them to CommonUtils.CommentEditor. Both use the stored Modifier and the Composer
 * from the first argument, with changed flags from updateChangedFlags(1). The trailing int of
 * either constructor is not stored.
 */
package app.ui.sections;

import androidx.compose.runtime.Composer;

import androidx.work.C_2;

import androidx.compose.ui.Modifier;

import app.util.CommonUtils;

import app.orders.OrderDetails;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements Function2 {
    public final int kind;
    /**
     * Holds an OrderDetails for kind 0 and a String for kind 1; invoke casts it to match kind.
     */
    public final Object value;
    public final Function0<Unit> onStatusClicked;
    public final Function0<Unit> onStatusCancel;
    /**
     * Holds a Function0 for kind 0 and a Function1 for kind 1, which is why it is typed only as
     * Function.
     */
    public final Function content;
    public final Modifier state;

    public SectionContentLambda(OrderDetails orderDetails, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Modifier modifier, int i) {
        this.kind = 0;
        this.value = orderDetails;
        this.onStatusClicked = function0;
        this.onStatusCancel = function02;
        this.content = function03;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) o1;
                // The callbacks go in constructor order: onStatusClicked, onStatusCancel, then
                // content.
                C_2.e((OrderDetails) this.value, this.onStatusClicked, this.onStatusCancel, (Function0) this.content, this.state, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) o1;
                // The third and fourth arguments are content and onStatusCancel, matching the
                // order the kind-1 constructor received them in.
                CommonUtils.CommentEditor((String) this.value, this.onStatusClicked, (Function1) this.content, this.onStatusCancel, this.state, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Assigns content before onStatusCancel, keeping the positions CommentEditor expects.
     */
    public SectionContentLambda(String str, Function0<Unit> function0, Function1 function1, Function0<Unit> function02, Modifier modifier, int i) {
        this.kind = 1;
        this.value = str;
        this.onStatusClicked = function0;
        this.content = function1;
        this.onStatusCancel = function02;
        this.state = modifier;
    }
}
