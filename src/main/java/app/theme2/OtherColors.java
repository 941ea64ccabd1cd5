/*
 * Holds ten fixed colour values converted by Colors.fromArgb from literals in the no-argument
 * constructor, so every instance carries the same values. equals, hashCode and toString walk the
 * fields in declaration order from blanchedAlmond to ashgrey; any field change has to be mirrored
 * in all three and in the constructor at the same position.
 */
package app.theme2;

import builders.ToStringSuffixWriter;

import com.google.protobuf.Q2_2;

import graphics.Colors;
import graphics.SizeDefaults;

import hashing.BundleArgsHelper;

import kotlin.ULong;

import strings.ToStringHelper;

public final class OtherColors {

    public final long blanchedAlmond;

    public final long black;

    public final long primary;

    public final long snow4;

    public final long aureolin;

    public final long darkBlue;

    public final long dimmed;

    public final long orange;

    public final long snow;

    public final long ashgrey;

    /**
     * Converts every literal into a local before assigning the final fields. Several literals
     * repeat ones in other colour classes: snow4 matches BackgroundColors.generalLight, aureolin
     * matches BackgroundColors.aureolin, orange matches BackgroundColors.tangereen, and dimmed
     * matches TextColors.lightGray. Each class converts its own copy, so editing one leaves the
     * others unchanged.
     */
    public OtherColors() {
        long blanchedAlmond = Colors.fromArgb(4294960593L);
        long black = Colors.fromArgb(4278190080L);
        long primary = Colors.fromArgb(4278218840L);
        long snow4 = Colors.fromArgb(4294901495L);
        long aureolin = Colors.fromArgb(4294436864L);
        long darkBlue = Colors.fromArgb(4278201456L);
        long dimmed = Colors.fromArgb(4288256409L);
        long orange = Colors.fromArgb(4294412288L);
        long snow = Colors.fromArgb(4294966780L);
        long ashgrey = Colors.fromArgb(4289901234L);
        this.blanchedAlmond = blanchedAlmond;
        this.black = black;
        this.primary = primary;
        this.snow4 = snow4;
        this.aureolin = aureolin;
        this.darkBlue = darkBlue;
        this.dimmed = dimmed;
        this.orange = orange;
        this.snow = snow;
        this.ashgrey = ashgrey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherColors)) {
            return false;
        }
        OtherColors otherColors = (OtherColors) obj;
        // Stops at the first field, in declaration order, for which SizeDefaults.same fails;
        // ashgrey is checked last, in the return.
        if (!SizeDefaults.same(this.blanchedAlmond, otherColors.blanchedAlmond) || !SizeDefaults.same(this.black, otherColors.black) || !SizeDefaults.same(this.primary, otherColors.primary) || !SizeDefaults.same(this.snow4, otherColors.snow4) || !SizeDefaults.same(this.aureolin, otherColors.aureolin) || !SizeDefaults.same(this.darkBlue, otherColors.darkBlue) || !SizeDefaults.same(this.dimmed, otherColors.dimmed) || !SizeDefaults.same(this.orange, otherColors.orange) || !SizeDefaults.same(this.snow, otherColors.snow)) {
            return false;
        }
        return SizeDefaults.same(this.ashgrey, otherColors.ashgrey);
    }

    /**
     * blanchedAlmond's Long.hashCode times 31 seeds the chain, the eight fields from black to snow
     * are mixed in turn by BundleArgsHelper.hashStep with 31 passed in, and ashgrey's
     * Long.hashCode is added at the end.
     */
    public final int hashCode() {
        int seed = SizeDefaults.seed;
        return Long.hashCode(this.ashgrey) + BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(Long.hashCode(this.blanchedAlmond) * 31, 31, this.black), 31, this.primary), 31, this.snow4), 31, this.aureolin), 31, this.darkBlue), 31, this.dimmed), 31, this.orange), 31, this.snow);
    }

    /**
     * Describes all ten fields first, then passes labels and values alternately in field order, so
     * the text starts with Other(blanchedAlmond= and ends with the ashgrey label, its value and
     * the closing bracket.
     */
    public final String toString() {
        String blanchedAlmondText = SizeDefaults.describe(this.blanchedAlmond);
        String blackText = SizeDefaults.describe(this.black);
        String primaryText = SizeDefaults.describe(this.primary);
        String snow4Text = SizeDefaults.describe(this.snow4);
        String aureolinText = SizeDefaults.describe(this.aureolin);
        String darkBlueText = SizeDefaults.describe(this.darkBlue);
        String dimmedText = SizeDefaults.describe(this.dimmed);
        String orangeText = SizeDefaults.describe(this.orange);
        String snowText = SizeDefaults.describe(this.snow);
        String ashgreyText = SizeDefaults.describe(this.ashgrey);
        StringBuilder builder = Q2_2.s("Other(blanchedAlmond=", blanchedAlmondText, ", black=", blackText, ", primary=");
        ToStringHelper.appendPairs(builder, primaryText, ", snow4=", snow4Text, ", aureolin=");
        ToStringHelper.appendPairs(builder, aureolinText, ", darkBlue=", darkBlueText, ", dimmed=");
        ToStringHelper.appendPairs(builder, dimmedText, ", orange=", orangeText, ", snow=");
        return ToStringSuffixWriter.appendPairAndClose(builder, snowText, ", ashgrey=", ashgreyText, ")");
    }
}
