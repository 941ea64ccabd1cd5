/*
 * Function2 that re-runs BufferUtil.SurfaceContent with arguments captured at construction. It
 * takes a Composer and an Integer and returns Unit.INSTANCE.
 */
package app.ui.timer;

import app.orders.OrderDetailsUi;

import composables.BufferUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.Modifier2;

import androidx.compose.runtime.Composer;
import runtime.EventFlags;

public final class SurfaceContentLambda implements Function2 {
    public final OrderDetailsUi model;
    public final float width;
    public final float height;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Modifier2 modifier;
    public final int changed;

    public SurfaceContentLambda(OrderDetailsUi renderModel, float width, float height, Function0 onPrimaryAction, Function0 onSecondaryAction, Modifier2 modifier, int changed) {
        this.model = renderModel;
        this.width = width;
        this.height = height;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).getClass();
        // The Composer comes from p0. OR-ing 1 sets the lowest bit of the captured changed flags
        // before EventFlags.updateChangedFlags transforms them.
        BufferUtil.SurfaceContent(this.model, this.width, this.height, this.onPrimaryAction, this.onSecondaryAction, this.modifier, (Composer) p0, EventFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
