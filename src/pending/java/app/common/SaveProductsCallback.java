/*
 * Composable wrapper that forwards a captured date, a long value, a modifier and a content lambda
 * to ChangeBounds.render, using the composer it receives.
 */
package app.common;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composable.ContentLambda;

import modifier.Modifier2;

import runtime.ComposeContext;
import runtime.EventFlags;

public final class SaveProductsCallback implements Function2 {
    public final ContentLambda $content;
    public final Date $currentDate;
    public final long $date$delegate;
    public final Modifier2 $modifier;

    public SaveProductsCallback(Date date, long j, Modifier2 modifier2, ContentLambda contentLambda, int i) {
        this.$currentDate = date;
        this.$date$delegate = j;
        this.$modifier = modifier2;
        this.$content = contentLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, because the cast and the getClass call
        // throw otherwise. Its value is not used.
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        Date date = this.$currentDate;
        long j = this.$date$delegate;
        Modifier2 modifier2 = this.$modifier;
        ContentLambda contentLambda = this.$content;
        // The flags passed on come from EventFlags.updateFlags with a fixed input, not from the
        // incoming integer.
        ChangeBounds.render(date, j, modifier2, contentLambda, composer, EventFlags.updateFlags(3073));
        return Unit.INSTANCE;
    }
}
