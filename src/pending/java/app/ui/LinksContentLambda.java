/*
 * Stores every argument of a FieldNames.Links call and replays that call each time it is invoked
 * with a Composer.
 */
package app.ui;

import app.composables.FieldNames;

import androidx.compose.runtime.Composer;
import app.runtime.EventFlags;

import app.state.ComposableLambda;

import app.modifier.Modifier3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinksContentLambda implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier3 modifier;
    public final LinksColors colors;
    public final LinksOptions options;
    public final ComposableLambda content;
    public final Integer trailing;
    public final int changedBits;
    public final int defaultBits;

    /**
     * changedBits and defaultBits are bit masks handed back to Links; text, colors, options and
     * content pass through as given.
     */
    public LinksContentLambda(String str, Function0 function0, Modifier3 modifier, LinksColors linksColors, LinksOptions linksOptions, ComposableLambda composableLambda, Integer num, int i, int i2) {
        this.text = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.colors = linksColors;
        this.options = linksOptions;
        this.content = composableLambda;
        this.trailing = num;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only changedBits gets bit 0 set and goes through updateChangedFlags; defaultBits reaches
        // Links unchanged. The second invoke argument is unboxed but not otherwise used.
        FieldNames.Links(this.text, this.onClick, this.modifier, this.colors, this.options, this.content, this.trailing, (Composer) obj, EventFlags.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
