/*
 * Captures the arguments of a LoadingIndicator call so it can be replayed later as a two-argument
 * function that takes a Composer and an Integer.
 */
package app.ui;

import app.modifier.Modifier3;

import androidx.compose.runtime.Composer;
import app.runtime.EventFlags;

import app.ui.util.AppUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Modifier3 content;
    public final long color;
    public final float size;
    public final int flags;
    public final int count;

    public ContentLambda(float size, int flags, int count, long color, Modifier3 content) {
        this.content = content;
        this.color = color;
        this.size = size;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before they pass through EventFlags.updateChangedFlags;
        // the Integer argument is only unboxed and otherwise unused.
        AppUiHelpers.LoadingIndicator(this.size, EventFlags.updateChangedFlags(this.flags | 1), this.count, this.color, (Composer) obj, this.content);
        return Unit.INSTANCE;
    }
}
