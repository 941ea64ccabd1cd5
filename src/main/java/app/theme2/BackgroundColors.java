/*
 * Holds fourteen fixed background colour values as longs, each produced by Colors.fromArgb from a
 * literal in the no-argument constructor, so every instance carries the same values. equals,
 * hashCode and toString each walk the fields in declaration order from cardPrimary1008 to
 * gainsboro, comparing through SizeDefaults.same, hashing with Long.hashCode and
 * BundleArgsHelper.hashStep, and rendering through SizeDefaults.describe. Adding, removing or
 * reordering a field means changing the constructor and all three methods at the same position, or
 * they would disagree about which fields count.
 */
package app.theme2;

import builders.ToStringSuffixWriter;

import com.google.protobuf.Q2_2;

import graphics.Colors;
import graphics.SizeDefaults;

import hashing.BundleArgsHelper;

import kotlin.ULong;

import strings.ToStringHelper;

public final class BackgroundColors {

    public final long cardPrimary1008;

    /**
     * Built from the same literal as IconColors.primary110, ButtonColors.primaryBgDark,
     * OtherColors.primary and TextColors.linksPrimary; each class converts its own copy, so
     * changing the literal here leaves those unchanged.
     */
    public final long primary110;

    /**
     * Same literal as OtherColors.snow4, just as tangereen below matches OtherColors.orange and
     * aureolin matches OtherColors.aureolin.
     */
    public final long generalLight;

    public final long tangereen;

    public final long aureolin;

    public final long lemonchiffon;

    public final long lavenderblush1;

    public final long lavenderblush2;

    public final long outlineCardHintSystem304;

    public final long whitesmoke2;

    public final long ruddypink3;

    public final long bgCardHintSystem301;

    public final long munsell;

    /**
     * Same literal as ButtonColors.primaryOutline.
     */
    public final long gainsboro;

    /**
     * Converts each literal into a local first and only then assigns the final fields, so every
     * field is set exactly once before the constructor returns; no input is taken, so nothing can
     * vary between instances.
     */
    public BackgroundColors() {
        long cardPrimary1008 = Colors.fromArgb(4293653746L);
        long primary110 = Colors.fromArgb(4278218840L);
        long generalLight = Colors.fromArgb(4294901495L);
        long tangereen = Colors.fromArgb(4294412288L);
        long aureolin = Colors.fromArgb(4294436864L);
        long lemonchiffon = Colors.fromArgb(4294834892L);
        long lavenderblush1 = Colors.fromArgb(4294832882L);
        long lavenderblush2 = Colors.fromArgb(4294899189L);
        long outlineCardHintSystem304 = Colors.fromArgb(4288260806L);
        long whitesmoke2 = Colors.fromArgb(4294113526L);
        long ruddypink3 = Colors.fromArgb(4293826969L);
        long bgCardHintSystem301 = Colors.fromArgb(4293257712L);
        long munsell = Colors.fromArgb(4294112245L);
        long gainsboro = Colors.fromArgb(4291617502L);
        this.cardPrimary1008 = cardPrimary1008;
        this.primary110 = primary110;
        this.generalLight = generalLight;
        this.tangereen = tangereen;
        this.aureolin = aureolin;
        this.lemonchiffon = lemonchiffon;
        this.lavenderblush1 = lavenderblush1;
        this.lavenderblush2 = lavenderblush2;
        this.outlineCardHintSystem304 = outlineCardHintSystem304;
        this.whitesmoke2 = whitesmoke2;
        this.ruddypink3 = ruddypink3;
        this.bgCardHintSystem301 = bgCardHintSystem301;
        this.munsell = munsell;
        this.gainsboro = gainsboro;
    }

    /**
     * Returns true at once for the same reference and false for null or any other type, since
     * instanceof is false for null; otherwise the first field, in declaration order, that
     * SizeDefaults.same rejects short-circuits to false, and gainsboro decides the last step.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundColors)) {
            return false;
        }
        BackgroundColors backgroundColors = (BackgroundColors) obj;
        if (!SizeDefaults.same(this.cardPrimary1008, backgroundColors.cardPrimary1008) || !SizeDefaults.same(this.primary110, backgroundColors.primary110) || !SizeDefaults.same(this.generalLight, backgroundColors.generalLight) || !SizeDefaults.same(this.tangereen, backgroundColors.tangereen) || !SizeDefaults.same(this.aureolin, backgroundColors.aureolin) || !SizeDefaults.same(this.lemonchiffon, backgroundColors.lemonchiffon) || !SizeDefaults.same(this.lavenderblush1, backgroundColors.lavenderblush1) || !SizeDefaults.same(this.lavenderblush2, backgroundColors.lavenderblush2) || !SizeDefaults.same(this.outlineCardHintSystem304, backgroundColors.outlineCardHintSystem304) || !SizeDefaults.same(this.whitesmoke2, backgroundColors.whitesmoke2) || !SizeDefaults.same(this.ruddypink3, backgroundColors.ruddypink3) || !SizeDefaults.same(this.bgCardHintSystem301, backgroundColors.bgCardHintSystem301) || !SizeDefaults.same(this.munsell, backgroundColors.munsell)) {
            return false;
        }
        return SizeDefaults.same(this.gainsboro, backgroundColors.gainsboro);
    }

    /**
     * Folds fields in declaration order: cardPrimary1008's Long.hashCode is multiplied by 31, each
     * of the next twelve fields is mixed in by BundleArgsHelper.hashStep with 31 passed as its
     * multiplier argument, and gainsboro's Long.hashCode is added last without a multiply. The
     * arithmetic is int and wraps on overflow.
     */
    public final int hashCode() {
        int seed = SizeDefaults.seed;
        return Long.hashCode(this.gainsboro) + BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(BundleArgsHelper.hashStep(Long.hashCode(this.cardPrimary1008) * 31, 31, this.primary110), 31, this.generalLight), 31, this.tangereen), 31, this.aureolin), 31, this.lemonchiffon), 31, this.lavenderblush1), 31, this.lavenderblush2), 31, this.outlineCardHintSystem304), 31, this.whitesmoke2), 31, this.ruddypink3), 31, this.bgCardHintSystem301), 31, this.munsell);
    }

    /**
     * Describes every field before building anything, then hands label and value strings to the
     * helpers alternately in field order, each label carrying the separator and the next field's
     * name; the text opens with Bg( and appendPairAndClose adds the gainsboro pair and the closing
     * bracket.
     */
    public final String toString() {
        String cardPrimary1008Text = SizeDefaults.describe(this.cardPrimary1008);
        String primary110Text = SizeDefaults.describe(this.primary110);
        String generalLightText = SizeDefaults.describe(this.generalLight);
        String tangereenText = SizeDefaults.describe(this.tangereen);
        String aureolinText = SizeDefaults.describe(this.aureolin);
        String lemonchiffonText = SizeDefaults.describe(this.lemonchiffon);
        String lavenderblush1Text = SizeDefaults.describe(this.lavenderblush1);
        String lavenderblush2Text = SizeDefaults.describe(this.lavenderblush2);
        String outlineCardHintSystem304Text = SizeDefaults.describe(this.outlineCardHintSystem304);
        String whitesmoke2Text = SizeDefaults.describe(this.whitesmoke2);
        String ruddypink3Text = SizeDefaults.describe(this.ruddypink3);
        String bgCardHintSystem301Text = SizeDefaults.describe(this.bgCardHintSystem301);
        String munsellText = SizeDefaults.describe(this.munsell);
        String gainsboroText = SizeDefaults.describe(this.gainsboro);
        StringBuilder builder = Q2_2.s("Bg(cardPrimary1008=", cardPrimary1008Text, ", primary110=", primary110Text, ", generalLight=");
        ToStringHelper.appendPairs(builder, generalLightText, ", tangereen=", tangereenText, ", aureolin=");
        ToStringHelper.appendPairs(builder, aureolinText, ", lemonchiffon=", lemonchiffonText, ", lavenderblush1=");
        ToStringHelper.appendPairs(builder, lavenderblush1Text, ", lavenderblush2=", lavenderblush2Text, ", outlineCardHintSystem304=");
        ToStringHelper.appendPairs(builder, outlineCardHintSystem304Text, ", whitesmoke2=", whitesmoke2Text, ", ruddypink3=");
        ToStringHelper.appendPairs(builder, ruddypink3Text, ", bgCardHintSystem301=", bgCardHintSystem301Text, ", munsell=");
        return ToStringSuffixWriter.appendPairAndClose(builder, munsellText, ", gainsboro=", gainsboroText, ")");
    }
}
