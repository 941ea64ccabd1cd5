/*
 * Navigation action from the product replacement screen to the delete bottom sheet, passing as one
 * boolean argument whether the product already has a replacement.
 */
package app.substitution.nav;

import android.os.Bundle;

import com.app.R;

import androidx.navigation.NavDirections;

public final class ActionProductReplacementToDeleteBottomSheet implements NavDirections {
    public final boolean isProductHaveReplacement;

    public ActionProductReplacementToDeleteBottomSheet(boolean isProductHaveReplacement) {
        this.isProductHaveReplacement = isProductHaveReplacement;
    }

    @Override
    public int getActionId() {
        return R.id.action_productReplacementFragment_to_delete_bottom_sheet;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The bundle key matches the field name, so the destination reads the flag under exactly
        // this key.
        result.putBoolean("isProductHaveReplacement", this.isProductHaveReplacement);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActionProductReplacementToDeleteBottomSheet) {
            return this.isProductHaveReplacement == ((ActionProductReplacementToDeleteBottomSheet) obj).isProductHaveReplacement;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns 1231 for true and 1237 for false, the same values Boolean.hashCode returns, so
        // equal actions always hash alike.
        return this.isProductHaveReplacement ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "ActionProductReplacementFragmentToDeleteBottomSheetDialog(isProductHaveReplacement=" + this.isProductHaveReplacement + ")";
    }
}
