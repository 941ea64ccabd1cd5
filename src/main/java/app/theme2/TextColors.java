/*
 * Holds ten fixed text colour values, each converted by Colors.fromArgb from a literal in the
 * no-argument constructor, so every instance carries the same values. equals, hashCode and
 * toString walk the fields in declaration order from bodyDefault to lightGray; adding, removing or
 * reordering a field means changing the constructor and all three methods together.
 */
package app.theme2;

import builders.ToStringSuffixWriter;

import com.google.protobuf.Q2_2;

import graphics.Colors;
import graphics.SizeDefaults;

import hashing.BundleArgsHelper;

import kotlin.ULong;

import strings.ToStringHelper;

public final class TextColors {

    public final long bodyDefault;

    public final long bodyDark;

    public final long linksPrimary;

    public final long linkDark;

    public final long titleDark;

    public final long sectionTitleDark;

    public final long buttonLight;

    public final long rossocorsa;

    public final long bodyLight;

    public final long lightGray;

    public TextColors() {
        long bodyDefault = Colors.fromArgb(4284900966L);
        // bodyDark, linkDark, titleDark and sectionTitleDark are built from one literal, as are
        // buttonLight and bodyLight; they stay separate fields, so each can be changed alone.
        long bodyDark = Colors.fromArgb(4278190080L);
        // Same literal as the primary entries of the other colour classes, such as
        // IconColors.primary110.
        long linksPrimary = Colors.fromArgb(4278218840L);
        long linkDark = Colors.fromArgb(4278190080L);
        long titleDark = Colors.fromArgb(4278190080L);
        long sectionTitleDark = Colors.fromArgb(4278190080L);
        long buttonLight = Colors.fromArgb(4294967295L);
        // Same literal as IconColors.rossocorsa and IconColors.error.
        long rossocorsa = Colors.fromArgb(4292149248L);
        long bodyLight = Colors.fromArgb(4294967295L);
        // Same literal as OtherColors.dimmed.
        long lightGray = Colors.fromArgb(4288256409L);
        this.bodyDefault = bodyDefault;
        this.bodyDark = bodyDark;
        this.linksPrimary = linksPrimary;
        this.linkDark = linkDark;
        this.titleDark = titleDark;
        this.sectionTitleDark = sectionTitleDark;
        this.buttonLight = buttonLight;
        this.rossocorsa = rossocorsa;
        this.bodyLight = bodyLight;
        this.lightGray = lightGray;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextColors)) {
            return false;
        }
        TextColors textColors = (TextColors) obj;
        // Short-circuits on the first field, in declaration order, that SizeDefaults.same reports
        // as different; lightGray is compared last, in the return.
        if (!SizeDefaults.same(this.bodyDefault, textColors.bodyDefault) || !SizeDefaults.same(this.bodyDark, textColors.bodyDark) || !SizeDefaults.same(this.linksPrimary, textColors.linksPrimary) || !SizeDefaults.same(this.linkDark, textColors.linkDark) || !SizeDefaults.same(this.titleDark, textColors.titleDark) || !SizeDefaults.same(this.sectionTitleDark, textColors.sectionTitleDark) || !SizeDefaults.same(this.buttonLight, textColors.buttonLight) || !SizeDefaults.same(this.rossocorsa, textColors.rossocorsa) || !SizeDefaults.same(this.bodyLight, textColors.bodyLight)) {
            return false;
        }
        return SizeDefaults.same(this.lightGray, textColors.lightGray);
    }

    /**
     * bodyDefault's Long.hashCode times 31 seeds the chain, the eight fields from bodyDark to
     * bodyLight are mixed in by BundleArgsHelper.hashStep with 31 passed in, and lightGray's
     * Long.hashCode is added last.
     */
    public final int hashCode() {
        int seed = SizeDefaults.seed;
        return Long.hashCode(this.lightGray) + BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(Long.hashCode(this.bodyDefault) * 31, 31, this.bodyDark), 31, this.linksPrimary), 31, this.linkDark), 31, this.titleDark), 31, this.sectionTitleDark), 31, this.buttonLight), 31, this.rossocorsa), 31, this.bodyLight);
    }

    /**
     * Describes every field before building, so each SizeDefaults.describe call runs once; the
     * text opens with Text( and appendPairAndClose adds the lightGray pair and the closing
     * bracket.
     */
    public final String toString() {
        String bodyDefaultText = SizeDefaults.describe(this.bodyDefault);
        String bodyDarkText = SizeDefaults.describe(this.bodyDark);
        String linksPrimaryText = SizeDefaults.describe(this.linksPrimary);
        String linkDarkText = SizeDefaults.describe(this.linkDark);
        String titleDarkText = SizeDefaults.describe(this.titleDark);
        String sectionTitleDarkText = SizeDefaults.describe(this.sectionTitleDark);
        String buttonLightText = SizeDefaults.describe(this.buttonLight);
        String rossocorsaText = SizeDefaults.describe(this.rossocorsa);
        String bodyLightText = SizeDefaults.describe(this.bodyLight);
        String lightGrayText = SizeDefaults.describe(this.lightGray);
        StringBuilder builder = Q2_2.s("Text(bodyDefault=", bodyDefaultText, ", bodyDark=", bodyDarkText, ", linksPrimary=");
        ToStringHelper.appendPairs(builder, linksPrimaryText, ", linkDark=", linkDarkText, ", titleDark=");
        ToStringHelper.appendPairs(builder, titleDarkText, ", sectionTitleDark=", sectionTitleDarkText, ", buttonLight=");
        ToStringHelper.appendPairs(builder, buttonLightText, ", rossocorsa=", rossocorsaText, ", bodyLight=");
        return ToStringSuffixWriter.appendPairAndClose(builder, bodyLightText, ", lightGray=", lightGrayText, ")");
    }
}
