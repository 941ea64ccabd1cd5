/*
 * Navigation directions from order details to categories, carrying a page mode and an id that is
 * always null. getArguments puts the mode under "mode" and a null "id", while equals, hashCode and
 * toString depend on the mode alone.
 */
package app.features.statebuilders;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.R;
import com.app.core.enums.CategoryPageMode;

import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class ToCategoriesAction implements NavDirections {
    public final CategoryPageMode mode;

    public ToCategoriesAction(CategoryPageMode mode) {
        this.mode = mode;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ToCategoriesAction) {
                CategoryPageMode that = ((ToCategoriesAction) other).mode;
                // Compared with != rather than equals, so two modes match only when they are the
                // same object.
                if (this.mode != that) return false;
                return true;
            }
            return false;
        }
        return true;
    }

    public final int getActionId() {
        return R.id.actionOrderDetailsFragmentToCategoriesFragment;
    }

    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The test is on the declared class, not the instance, so every call takes the same
        // branch.
        if (Parcelable.class.isAssignableFrom(CategoryPageMode.class)) {
            bundle.putParcelable("mode", (Parcelable) (Object) this.mode);
        } else if (Serializable.class.isAssignableFrom(CategoryPageMode.class)) {
            bundle.putSerializable("mode", this.mode);
        }
        bundle.putString("id", null);
        return bundle;
    }

    public final int hashCode() {
        return this.mode.hashCode() * 31;
    }

    public final String toString() {
        return "ActionOrderDetailsFragmentToCategoriesFragment(mode=" + this.mode + ", id=null)";
    }
}
