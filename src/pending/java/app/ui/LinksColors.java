/*
 * Value type pairing an icon tint and a text color, each packed in a long. Equality, hashing and
 * text output all go through SizeDefaults helpers on those longs.
 */
package app.ui;


import kotlin.ULong;

import app.graphics.SizeDefaults;

public final class LinksColors {
    public final long iconTint;
    public final long textColor;

    public LinksColors(long j, long j2) {
        this.iconTint = j;
        this.textColor = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinksColors)) {
            return false;
        }
        LinksColors linksColors = (LinksColors) obj;
        // Both colors must match for equality, compared with valuesEqual rather than ==.
        return SizeDefaults.valuesEqual(this.iconTint, linksColors.iconTint) && SizeDefaults.valuesEqual(this.textColor, linksColors.textColor);
    }

    @Override
    public final int hashCode() {
        int i = SizeDefaults.UNSPECIFIED;
        // The hash combines as 31 × hash(iconTint) + hash(textColor), so swapping the two colors
        // generally changes it.
        return ULong.c(this.textColor) + (ULong.c(this.iconTint) * 31);
    }

    @Override
    public final String toString() {
        String iconTintText = SizeDefaults.describe(this.iconTint);
        String textColorText = SizeDefaults.describe(this.textColor);
        return "LinksColors(iconTint=" + iconTintText + ", textColor=" + textColorText + ")";
    }
}
