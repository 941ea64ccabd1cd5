/*
 * Holds the arguments of the product replacement screen, a substitution id and a skipToReview
 * flag, and rebuilds them from a navigation Bundle with defaults for absent keys.
 */
package app.substitution.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

import navargs.BundleArgsHelper;

public final class ProductReplacementFragmentArgs implements NavArgs {
    public final int subId;

    public final boolean skipToReview;

    public ProductReplacementFragmentArgs(int subId, boolean skipToReview) {
        this.subId = subId;
        this.skipToReview = skipToReview;
    }

    @JvmStatic
    public static final ProductReplacementFragmentArgs fromBundle(Bundle bundle) {
        // A subId that BundleArgsHelper reports absent becomes 0, and a missing skipToReview
        // becomes false, so an empty bundle yields subId 0 and false instead of an exception.
        int subId = BundleArgsHelper.containsArgument(bundle, "bundle", ProductReplacementFragmentArgs.class, "subId") ? bundle.getInt("subId") : 0;
        boolean hasSkipToReview = bundle.containsKey("skipToReview");
        boolean skipToReview = hasSkipToReview ? bundle.getBoolean("skipToReview") : false;
        return new ProductReplacementFragmentArgs(subId, skipToReview);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductReplacementFragmentArgs)) {
            return false;
        }
        ProductReplacementFragmentArgs other = (ProductReplacementFragmentArgs) obj;
        if (this.subId != other.subId) {
            return false;
        }
        return this.skipToReview == other.skipToReview;
    }

    @Override
    public int hashCode() {
        // The hash is subId times 31 plus Boolean.hashCode of the flag; subId 5 with skipToReview
        // true gives 155 + 1231 = 1386.
        int result = this.subId;
        int doFalse = result * 31;
        int hashVal = this.skipToReview && true ? 1231 : 1237;
        return doFalse + hashVal;
    }

    @Override
    public String toString() {
        return "ProductReplacementFragmentArgs(subId=" + this.subId + ", skipToReview=" + this.skipToReview + ")";
    }
}
