/*
 * Immutable pair of a final Price and a regular Price, compared, hashed and printed by both.
 */
package app.catalog.model2;

public final class PriceWrapper {
    public final Price finalPrice;
    public final Price regularPrice;

    public PriceWrapper(Price finalPrice, Price regularPrice) {
        this.finalPrice = finalPrice;
        this.regularPrice = regularPrice;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PriceWrapper) {
            PriceWrapper priceWrapper = (PriceWrapper) other;
            // Both of this object's fields are dereferenced without checks, so a null price on
            // this instance throws NullPointerException here and in hashCode.
            if (this.finalPrice.equals(((PriceWrapper) other).finalPrice) && this.regularPrice.equals(priceWrapper.regularPrice)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.regularPrice.hashCode() + (this.finalPrice.hashCode() * 31);
    }

    public final String toString() {
        // The labels are spelled finalIPrice and regularIPrice, so any code that reads this text
        // must match them exactly.
        return "PriceWrapper(finalIPrice=" + this.finalPrice + ", regularIPrice=" + this.regularPrice + ")";
    }
}
