/*
 * Navigation directions from order details to dynamic content, carrying only a mode. getArguments
 * stores the mode under "mode" as a Parcelable or Serializable, and equals and hashCode depend on
 * the mode alone, so actions with the same mode act as equal map keys.
 */
package app.features.statebuilders;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.R;
import com.app.core.enums.DynamicContentMode;

import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class ToDynamicContentAction implements NavDirections {
    public final DynamicContentMode mode;

    public ToDynamicContentAction(DynamicContentMode mode) {
        this.mode = mode;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ToDynamicContentAction)) {
                return false;
            }
            // Reference comparison: modes match only when they are the same object.
            return this.mode == ((ToDynamicContentAction) other).mode;
        }
        return true;
    }

    public final int getActionId() {
        return R.id.actionOrderDetailsFragmentToDynamicContentFragment;
    }

    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(DynamicContentMode.class)) {
            bundle.putParcelable("mode", (Parcelable) (Object) this.mode);
        } else if (Serializable.class.isAssignableFrom(DynamicContentMode.class)) {
            bundle.putSerializable("mode", this.mode);
        } else {
            throw new UnsupportedOperationException(DynamicContentMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    public final int hashCode() {
        return this.mode.hashCode();
    }

    public final String toString() {
        return "ActionOrderDetailsFragmentToDynamicContentFragment(mode=" + this.mode + ")";
    }
}
