/*
 * Describes the navigation from home to product replacement. It carries an integer subId and a
 * skipToReview flag that is always false. Equality and hashing depend on subId alone.
 */
package app.navigation;

import android.os.Bundle;

import com.app.R;

import androidx.navigation.NavDirections;

import hashing.HashUtils;

public final class ProductReplacementActionArgs implements NavDirections {
    public final int subId;

    public ProductReplacementActionArgs(int i) {
        this.subId = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductReplacementActionArgs)) {
            return false;
        }
        ProductReplacementActionArgs productReplacementActionArgs = (ProductReplacementActionArgs) obj;
        return this.subId == productReplacementActionArgs.subId;
    }

    @Override // nav.NavigationAction
    public int getActionId() {
        return R.id.action_home_fragment_to_product_replacement;
    }

    @Override // nav.NavigationAction
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("subId", this.subId);
        bundle.putBoolean("skipToReview", false);
        return bundle;
    }

    /**
     * Worked example: subId 5 gives 5 * 31 + 1237 = 1392.
     */
    public int hashCode() {
        // 1237 stands for the always-false skipToReview
        return this.subId * 31 + 1237;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ActionHomeFragmentToProductReplacement(subId=");
        // The helper receives the subId, the closing text and the builder, which already holds the
        // opening text.
        return HashUtils.appendTail(this.subId, ", skipToReview=false)", builder);
    }
}
