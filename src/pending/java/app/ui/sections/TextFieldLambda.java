/*
 * Holds the arguments of a CommonComposables.OrderStatusProgress call so it can be run again with
 * a Composer. invoke casts its first argument to Composer and passes the stored CancelStatus,
 * Modifier, width, index, height and K_2 value, with changed flags from updateChangedFlags(flags |
 * 1).
 */
package app.ui.sections;

import N0.K_2;

import app.common.CancelStatus;

import androidx.compose.runtime.Composer;

import app.ui.components.CommonComposables;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final CancelStatus item;
    public final Modifier state;
    public final float width;
    public final int index;
    public final float height;
    public final K_2 modifier;
    /**
     * ORed with 1 before use, so the lowest bit is always set; for example, 0 becomes 1 and 4
     * becomes 5.
     */
    public final int flags;

    public TextFieldLambda(CancelStatus cancelStatus, Modifier state, float width, int index, float height, K_2 modifier, int i) {
        this.item = cancelStatus;
        this.state = state;
        this.width = width;
        this.index = index;
        this.height = height;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // The second argument of invoke is ignored; the stored values are passed in constructor
        // order.
        CommonComposables.OrderStatusProgress(this.item, this.state, this.width, this.index, this.height, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
