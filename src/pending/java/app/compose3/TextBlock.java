/*
 * Captures the arguments of AppHelpers.AsyncImageContent and replays them as a Function2: invoke
 * takes the Composer from its first argument and calls that function with the stored text,
 * modifier, style, typography and shape.
 */
package app.compose3;

import app.core.loader.AppHelpers;

import C0.k_2;

import androidx.compose.runtime.Composer;

import Z0.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextBlock implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final int style;
    public final e_2 typography;
    public final k_2 shape;
    /**
     * Changed flags; invoke sets bit 0 before passing them through updateChangedFlags.
     */
    public final int flags;
    /**
     * Forwarded unchanged as the call's last argument.
     */
    public final int mask;

    public TextBlock(String str, androidx.compose.ui.Modifier modifier, int i, e_2 typography, k_2 shape, int i2, int i3) {
        this.text = str;
        this.modifier = modifier;
        this.style = i;
        this.typography = typography;
        this.shape = shape;
        this.flags = i2;
        this.mask = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AppHelpers.AsyncImageContent(this.text, this.modifier, this.style, this.typography, this.shape, composer, i, this.mask);
        return Unit.INSTANCE;
    }
}
