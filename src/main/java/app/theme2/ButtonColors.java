/*
 * Holds two fixed button colour values converted by Colors.fromArgb in the constructor, with
 * equals, hashCode and toString covering both fields in the same order.
 */
package app.theme2;


import graphics.Colors;
import graphics.SizeDefaults;

import kotlin.ULong;

public final class ButtonColors {

    public final long primaryBgDark;

    public final long primaryOutline;

    public ButtonColors() {
        long primaryBgDark = Colors.fromArgb(4278218840L);
        long primaryOutline = Colors.fromArgb(4291617502L);
        this.primaryBgDark = primaryBgDark;
        this.primaryOutline = primaryOutline;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonColors)) {
            return false;
        }
        ButtonColors buttonColors = (ButtonColors) obj;
        return SizeDefaults.same(this.primaryBgDark, buttonColors.primaryBgDark) && SizeDefaults.same(this.primaryOutline, buttonColors.primaryOutline);
    }

    /**
     * Computes 31 times primaryBgDark's Long.hashCode plus primaryOutline's; for hashes 5 and 7
     * that is 5 * 31 + 7 = 162, with int overflow wrapping.
     */
    public final int hashCode() {
        int seed = SizeDefaults.seed;
        int first = Long.hashCode(this.primaryBgDark) * 31;
        return Long.hashCode(this.primaryOutline) + first;
    }

    public final String toString() {
        return "Button(primaryBgDark=" + SizeDefaults.describe(this.primaryBgDark) + ", primaryOutline=" + SizeDefaults.describe(this.primaryOutline) + ")";
    }
}
