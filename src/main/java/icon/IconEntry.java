/*
 * Plain holder for a drawable, a visibility flag, a Coil DataSource and a label; with no equals
 * defined, instances compare by identity.
 */
package icon;

import android.graphics.drawable.Drawable;

import coil.decode.DataSource;

public final class IconEntry {
    public final Drawable drawable;
    public final boolean visible;
    public final DataSource kind;
    public final String label;
    public IconEntry(Drawable drawable, boolean visible, DataSource kind, String label) {
        this.drawable = drawable;
        this.visible = visible;
        this.kind = kind;
        this.label = label;
    }
}
