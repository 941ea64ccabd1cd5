/*
 * Stores the arguments of one of two composables and replays them when invoked as a Kotlin
 * Function2 whose first argument is the Composer. The five-argument constructor sets mode 0 for
 * AppUiHelpers.ActionButton, the six-argument one sets mode 1 for AppHelpers.ReviewActionBar, and
 * invoke makes that single call and returns Unit.
 */
package app.compose3;

import app.support.AppHelpers;
import app.ui.util.AppUiHelpers;

import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    /**
     * Set only by the constructors; invoke sends any nonzero value to the ReviewActionBar branch.
     */
    public final int mode;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final Function content;
    /**
     * In mode 0 these are changed flags, passed with bit 0 set through updateChangedFlags; in mode
     * 1 they are an ordinary ReviewActionBar argument and the changed flags come from the constant
     * 1.
     */
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppUiHelpers.ActionButton(this.onClick, this.modifier, this.enabled, (b0.a_2) this.content, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int i3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.ReviewActionBar(this.onClick, (Function0) this.content, this.flags, this.enabled, this.modifier, composer2, i3);
                return Unit.INSTANCE;
        }
    }

    public ActionContent(Function0 function0, Function0 function02, int i, boolean z, androidx.compose.ui.Modifier modifier, int changed) {
        this.mode = 1;
        this.onClick = function0;
        this.content = function02;
        this.flags = i;
        this.enabled = z;
        this.modifier = modifier;
    }

    public ActionContent(Function0 function0, androidx.compose.ui.Modifier modifier, boolean z, b0.a_2 content, int i) {
        this.mode = 0;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.content = content;
        this.flags = i;
    }
}
