/*
 * Navigation action from the product replacement screen to the categories screen. It carries a
 * CategoryPageMode and always sends a null id argument.
 */
package app.substitution.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.R;
import com.app.core.enums.CategoryPageMode;

import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class ActionProductReplacementToCategories implements NavDirections {
    public final CategoryPageMode mode;

    public ActionProductReplacementToCategories(CategoryPageMode mode) {
        this.mode = mode;
    }

    @Override
    public int getActionId() {
        return R.id.action_productReplacementFragment_to_categoriesFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The mode is stored as a Parcelable if CategoryPageMode implements Parcelable, otherwise
        // as a Serializable if it implements that; if it implements neither, the bundle gets no
        // mode key.
        if (Parcelable.class.isAssignableFrom(CategoryPageMode.class)) {
            result.putParcelable("mode", (Parcelable) (Object) this.mode);
        } else if (Serializable.class.isAssignableFrom(CategoryPageMode.class)) {
            result.putSerializable("mode", (Serializable) this.mode);
        }
        // id is always null here, so equals and hashCode ignore it and toString prints it as fixed
        // text.
        result.putString("id", null);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActionProductReplacementToCategories) {
            return this.mode == ((ActionProductReplacementToCategories) obj).mode;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The null id adds nothing, so the hash is 31 times the mode's hash; since equals compares
        // the mode by reference, equal actions always get equal hashes.
        return 31 * this.mode.hashCode();
    }

    @Override
    public String toString() {
        return "ActionProductReplacementFragmentToCategoriesFragment(mode=" + this.mode + ", id=null)";
    }
}
