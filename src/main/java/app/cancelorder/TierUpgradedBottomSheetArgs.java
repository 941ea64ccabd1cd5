/*
 * Carries the single member-tier argument of a navigation destination, and fromBundle rebuilds it
 * from a Bundle. Equality compares tiers by reference, and the hash and string forms come from the
 * tier.
 */
package app.cancelorder;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.core.models.loyalty.MemberTier;

import java.io.Serializable;

import kotlin.jvm.JvmStatic;

import androidx.navigation.NavArgs;
import navargs.BundleArgsHelper;

public final class TierUpgradedBottomSheetArgs implements NavArgs {
    public final MemberTier tier;

    public TierUpgradedBottomSheetArgs(MemberTier tier) {
        this.tier = tier;
    }

    @JvmStatic
    public static final TierUpgradedBottomSheetArgs fromBundle(Bundle bundle) {
        // The key must be present; a missing key fails at once because the argument has no default
        // value.
        if(!BundleArgsHelper.containsArgument(bundle, "bundle", TierUpgradedBottomSheetArgs.class, "tier")) {
            throw new IllegalArgumentException("Required argument \"tier\" is missing and does not have an android:defaultValue");
        }
        // The tier is read only when MemberTier is Parcelable or Serializable; otherwise the call
        // throws UnsupportedOperationException.
        if(Parcelable.class.isAssignableFrom(MemberTier.class) || Serializable.class.isAssignableFrom(MemberTier.class)) {
            MemberTier tier = (MemberTier)bundle.get("tier");
            // A key that is present but holds null is also rejected, because the field is
            // non-null.
            if(tier == null) {
                throw new IllegalArgumentException("Argument \"tier\" is marked as non-null but was passed a null value.");
            }
            return new TierUpgradedBottomSheetArgs(tier);
        }
        throw new UnsupportedOperationException(MemberTier.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof TierUpgradedBottomSheetArgs)) {
            return false;
        }
        // Reference comparison: two args are equal only when they hold the same tier instance.
        return this.tier == ((TierUpgradedBottomSheetArgs)other).tier;
    }

    @Override
    public int hashCode() {
        return this.tier.hashCode();
    }

    @Override
    public String toString() {
        return "TierUpgradedBottomSheetArgs(tier=" + this.tier + ")";
    }
}
