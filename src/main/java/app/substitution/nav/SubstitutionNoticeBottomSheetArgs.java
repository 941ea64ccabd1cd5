/*
 * Holds the three required arguments of the substitution notice bottom sheet: a time, a
 * substitution id and a product count. It rebuilds them from a navigation Bundle and rejects any
 * bundle that lacks one of them.
 */
package app.substitution.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

import navargs.BundleArgsHelper;

public final class SubstitutionNoticeBottomSheetArgs implements NavArgs {
    public final long time;

    public final int subId;

    public final int numberOfProducts;

    /**
     * Parameters come in the order subId, numberOfProducts, time, which differs from the field
     * order, so callers pass time last.
     */
    public SubstitutionNoticeBottomSheetArgs(int subId, int numberOfProducts, long time) {
        this.time = time;
        this.subId = subId;
        this.numberOfProducts = numberOfProducts;
    }

    @JvmStatic
    public static final SubstitutionNoticeBottomSheetArgs fromBundle( Bundle bundle) {
        // Keys are checked in the order time, subId, numberOfProducts, and the first missing key
        // throws an IllegalArgumentException naming it; no defaults apply.
        if (!BundleArgsHelper.containsArgument(bundle, "bundle", SubstitutionNoticeBottomSheetArgs.class, "time")) {
            throw new IllegalArgumentException("Required argument \"time\" is missing and does not have an android:defaultValue");
        }
        long time = bundle.getLong("time");
        if (!bundle.containsKey("subId")) {
            throw new IllegalArgumentException("Required argument \"subId\" is missing and does not have an android:defaultValue");
        }
        int subId = bundle.getInt("subId");
        if (!bundle.containsKey("numberOfProducts")) {
            throw new IllegalArgumentException("Required argument \"numberOfProducts\" is missing and does not have an android:defaultValue");
        }
        int numberOfProducts = bundle.getInt("numberOfProducts");
        return new SubstitutionNoticeBottomSheetArgs(subId, numberOfProducts, time);
    }

    @Override
    public boolean equals( Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SubstitutionNoticeBottomSheetArgs)) return false;

        SubstitutionNoticeBottomSheetArgs other = (SubstitutionNoticeBottomSheetArgs) obj;
        return this.time == other.time
                && this.subId == other.subId
                && this.numberOfProducts == other.numberOfProducts;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31; time 0, subId 1 and numberOfProducts 2 give
        // 0, then 0*31+1 = 1, then 1*31+2 = 33.
        int hash = Long.hashCode(time);
        hash = hash * 31 + Integer.hashCode(subId);
        hash = hash * 31 + Integer.hashCode(numberOfProducts);
        return hash;
    }

    @Override
    public String toString() {
        return "SubstitutionNoticeBottomSheetArgs(time=" + time + ", subId=" + subId + ", numberOfProducts=" + numberOfProducts + ")";
    }
}
