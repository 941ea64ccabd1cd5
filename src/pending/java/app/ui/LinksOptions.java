/*
 * Immutable layout options for a links row, decoded from a bit mask, with value equality, hashing
 * and a readable toString.
 */
package app.ui;

import com.google.protobuf.Q2_2;

import app.helpers.ToStringHelper;

import app.unit.DpValues;

public final class LinksOptions {

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LinksOptions) {
                LinksOptions linksOptions = (LinksOptions) obj;
                return this.spaceBetween == linksOptions.spaceBetween && DpValues.areEqual(this.spacing, linksOptions.spacing) && this.hasTrailingIcon == linksOptions.hasTrailingIcon;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // true and false hash as 1231 and 1237, as in Boolean.hashCode, and the fixed 1237 folds
        // in a constant false. With spaceBetween true, the seed is (1231×31+1237)×31 = 1,221,338
        // before spacing and hasTrailingIcon are mixed in.
        return ToStringHelper.hashWith(this.spacing, ((this.spaceBetween ? 1231 : 1237) * 31 + 1237) * 31, 31) + (this.hasTrailingIcon ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String spacingText = DpValues.format(this.spacing);
        StringBuilder sb = new StringBuilder("LinksOptions(spaceBetween=");
        sb.append(this.spaceBetween);
        sb.append(", isTrailingIcon=false, spacing=");
        sb.append(spacingText);
        sb.append(", hasTrailingIcon=");
        return Q2_2.p(sb, this.hasTrailingIcon, ")");
    }

    public final boolean spaceBetween;
    public final boolean hasTrailingIcon;
    public final float spacing;

    public LinksOptions(int flags) {
        // A clear bit 0 means spaceBetween, and bit 3 (value 8) sets hasTrailingIcon; spacing is
        // always 10. For example, flags 8 gives true and true, and flags 1 gives false and false.
        this.spaceBetween = (flags & 1) == 0;
        this.spacing = 10;
        this.hasTrailingIcon = (flags & 8) != 0;
    }
}
