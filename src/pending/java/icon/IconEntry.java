package icon;

import android.graphics.drawable.Drawable;

import d3.IconTint;

/**
 * Holds an icon's drawable, visibility, tint kind and label exactly as passed, with no null
 * checks.
 */
public final class IconEntry {
    public final Drawable drawable;
    public final boolean visible;
    public final IconTint kind;
    public final String label;
    public IconEntry(Drawable drawable, boolean visible, IconTint kind, String label) {
        this.drawable = drawable;
        this.visible = visible;
        this.kind = kind;
        this.label = label;
    }
}
