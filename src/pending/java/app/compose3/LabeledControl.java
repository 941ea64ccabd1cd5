/*
 * Captures all arguments of a toggle row composable and replays them as a Kotlin Function2: invoke
 * casts its first argument to the Composer, ignores the second, and calls BufferUtil.ToggleRow
 * with the stored values in constructor order, the Composer inserted before the flags.
 */
package app.compose3;

import I.b0_2;
import I.c0_2;

import M9.BufferUtil;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabeledControl implements Function2 {
    public final String label;
    public final String subtitle;
    public final Function1 onChange;
    public final androidx.compose.ui.Modifier modifier;
    public final c0_2 colors;
    public final b0_2 shape;
    public final boolean enabled;
    public final boolean checked;
    public final b0.a_2 icon;
    public final b0.a_2 trailing;
    /**
     * Changed flags as captured; invoke sets bit 0 and passes them through updateChangedFlags
     * rather than forwarding them raw.
     */
    public final int flags;
    /**
     * Forwarded unchanged as ToggleRow's last argument, after the Composer and the adjusted flags.
     */
    public final int mask;

    public LabeledControl(String label, String subtitle, Function1 onChange, androidx.compose.ui.Modifier modifier, c0_2 colors, b0_2 shape, boolean enabled, boolean checked, b0.a_2 icon, b0.a_2 trailing, int flags, int mask) {
        this.label = label;
        this.subtitle = subtitle;
        this.onChange = onChange;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.enabled = enabled;
        this.checked = checked;
        this.icon = icon;
        this.trailing = trailing;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        BufferUtil.ToggleRow(this.label, this.subtitle, this.onChange, this.modifier, this.colors, this.shape, this.enabled, this.checked, this.icon, this.trailing, composer, i, this.mask);
        return Unit.INSTANCE;
    }
}
