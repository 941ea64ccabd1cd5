/*
 * Holds three fixed outline colour values converted by Colors.fromArgb, with equals, hashCode and
 * toString each covering separator1, outlineDark and selectionPrimary106 in that order.
 */
package app.theme2;

import com.google.protobuf.Q2_2;

import graphics.Colors;
import graphics.SizeDefaults;

import hashing.BundleArgsHelper;

import kotlin.ULong;

import strings.ToStringHelper;

public final class OutlineColors {

    public final long separator1;

    public final long outlineDark;

    public final long selectionPrimary106;

    public OutlineColors() {
        long separator1 = Colors.fromArgb(4293259502L);
        // Same literal as IconColors.dark, OtherColors.black and the dark text colours in
        // TextColors.
        long outlineDark = Colors.fromArgb(4278190080L);
        long selectionPrimary106 = Colors.fromArgb(4284918171L);
        this.separator1 = separator1;
        this.outlineDark = outlineDark;
        this.selectionPrimary106 = selectionPrimary106;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutlineColors)) {
            return false;
        }
        OutlineColors outlineColors = (OutlineColors) obj;
        // Uses && so the comparison stops at the first field that SizeDefaults.same rejects.
        return SizeDefaults.same(this.separator1, outlineColors.separator1) && SizeDefaults.same(this.outlineDark, outlineColors.outlineDark) && SizeDefaults.same(this.selectionPrimary106, outlineColors.selectionPrimary106);
    }

    public final int hashCode() {
        int seed = SizeDefaults.seed;
        // separator1's hash times 31 is mixed with outlineDark by hashStep, then
        // selectionPrimary106's Long.hashCode is added.
        return Long.hashCode(this.selectionPrimary106) + BundleArgsHelper.hashStep(Long.hashCode(this.separator1) * 31, 31, this.outlineDark);
    }

    public final String toString() {
        String separator1Text = SizeDefaults.describe(this.separator1);
        String outlineDarkText = SizeDefaults.describe(this.outlineDark);
        String selectionPrimary106Text = SizeDefaults.describe(this.selectionPrimary106);
        StringBuilder builder = Q2_2.s("Outline(separator1=", separator1Text, ", outlineDark=", outlineDarkText, ", selectionPrimary106=");
        // With only three fields, the last value needs no further label, so appendAndClose is
        // given just that value and the closing bracket.
        return ToStringHelper.appendAndClose(builder, selectionPrimary106Text, ")");
    }
}
