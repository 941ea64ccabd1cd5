/*
 * Navigation action from the substitution notice bottom sheet to the product replacement screen.
 * It carries a substitution id and always sets skipToReview to false.
 */
package app.substitution.nav;

import android.os.Bundle;

import com.app.R;

import androidx.navigation.NavDirections;

public final class ActionSubstitutionNoticeToProductReplacement implements NavDirections {
    public final int subId;

    public ActionSubstitutionNoticeToProductReplacement(int subId) {
        this.subId = subId;
    }

    @Override
    public int getActionId() {
        return R.id.action_substitutionNoticeBottomSheet_to_productReplacementFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("subId", this.subId);
        // skipToReview is not a field, so every action of this type sends false, and
        // ProductReplacementFragmentArgs reads it back under the same key.
        result.putBoolean("skipToReview", false);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActionSubstitutionNoticeToProductReplacement) {
            return this.subId == ((ActionSubstitutionNoticeToProductReplacement) obj).subId;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 1237 is Boolean.hashCode(false) for the fixed skipToReview; subId 2 gives 31*2+1237 =
        // 1299, the same value ProductReplacementFragmentArgs computes for subId 2 and false.
        return 31 * this.subId + 1237;
    }

    @Override
    public String toString() {
        return "ActionSubstitutionNoticeBottomSheetToProductReplacement(subId=" + this.subId + ", skipToReview=false)";
    }
}
