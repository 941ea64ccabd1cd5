/*
 * Holds four fixed icon colour values converted from literals in the constructor; equals, hashCode
 * and toString visit them in the order primary110, dark, rossocorsa, error.
 */
package app.theme2;

import builders.ToStringSuffixWriter;

import com.google.protobuf.Q2_2;

import graphics.Colors;
import graphics.SizeDefaults;

import hashing.BundleArgsHelper;

import kotlin.ULong;

public final class IconColors {

    public final long primary110;

    public final long dark;

    public final long rossocorsa;

    public final long error;

    public IconColors() {
        long primary110 = Colors.fromArgb(4278218840L);
        long dark = Colors.fromArgb(4278190080L);
        // rossocorsa and error are built from the same literal, which TextColors.rossocorsa shares
        // too; each is its own field, so changing one literal leaves the others as they are.
        long rossocorsa = Colors.fromArgb(4292149248L);
        long error = Colors.fromArgb(4292149248L);
        this.primary110 = primary110;
        this.dark = dark;
        this.rossocorsa = rossocorsa;
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconColors)) {
            return false;
        }
        IconColors iconColors = (IconColors) obj;
        if (!SizeDefaults.same(this.primary110, iconColors.primary110) || !SizeDefaults.same(this.dark, iconColors.dark) || !SizeDefaults.same(this.rossocorsa, iconColors.rossocorsa)) {
            return false;
        }
        return SizeDefaults.same(this.error, iconColors.error);
    }

    /**
     * Starts from primary110's Long.hashCode times 31, mixes in dark and then rossocorsa through
     * BundleArgsHelper.hashStep with 31 passed in, and adds error's Long.hashCode last.
     */
    public final int hashCode() {
        int seed = SizeDefaults.seed;
        return Long.hashCode(this.error) + BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(Long.hashCode(this.primary110) * 31, 31, this.dark), 31, this.rossocorsa);
    }

    /**
     * The text opens with Icon( and appendPairAndClose adds the error pair and the closing
     * bracket.
     */
    public final String toString() {
        String primary110Text = SizeDefaults.describe(this.primary110);
        String darkText = SizeDefaults.describe(this.dark);
        String rossocorsaText = SizeDefaults.describe(this.rossocorsa);
        String errorText = SizeDefaults.describe(this.error);
        StringBuilder builder = Q2_2.s("Icon(primary110=", primary110Text, ", dark=", darkText, ", rossocorsa=");
        return ToStringSuffixWriter.appendPairAndClose(builder, rossocorsaText, ", error=", errorText, ")");
    }
}
