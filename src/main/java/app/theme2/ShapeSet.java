/*
 * Groups five rounded-corner shapes handed in by the caller, with equality, hashing and a Shapes(
 * text built over them in declaration order.
 */
package app.theme2;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class ShapeSet {

    public final RoundedCornerShape offsetBorder;

    public final RoundedCornerShape tierProgress;

    public final RoundedCornerShape bottomSheet;

    public final RoundedCornerShape button;

    public final RoundedCornerShape promoCodeCard;

    /**
     * Parameters map by position, from dp2 to offsetBorder through dp6 to promoCodeCard. Every
     * argument must be non-null for equals and hashCode to work, because both call methods on each
     * field.
     */
    public ShapeSet(RoundedCornerShape dp2, RoundedCornerShape dp3, RoundedCornerShape dp4, RoundedCornerShape dp5, RoundedCornerShape dp6) {
        this.offsetBorder = dp2;
        this.tierProgress = dp3;
        this.bottomSheet = dp4;
        this.button = dp5;
        this.promoCodeCard = dp6;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeSet)) {
            return false;
        }
        ShapeSet shapeSet = (ShapeSet) obj;
        return this.offsetBorder.equals(shapeSet.offsetBorder) && this.tierProgress.equals(shapeSet.tierProgress) && this.bottomSheet.equals(shapeSet.bottomSheet) && this.button.equals(shapeSet.button) && this.promoCodeCard.equals(shapeSet.promoCodeCard);
    }

    public final int hashCode() {
        // Folds with 31 in declaration order; with field hashes 1, 2, 3, 4, 5 the result is
        // (((1*31+2)*31+3)*31+4)*31+5 = 986115, wrapping on int overflow.
        return this.promoCodeCard.hashCode() + ((this.button.hashCode() + ((this.bottomSheet.hashCode() + ((this.tierProgress.hashCode() + (this.offsetBorder.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "Shapes(offsetBorder=" + this.offsetBorder + ", tierProgress=" + this.tierProgress + ", bottomSheet=" + this.bottomSheet + ", button=" + this.button + ", promoCodeCard=" + this.promoCodeCard + ")";
    }
}
