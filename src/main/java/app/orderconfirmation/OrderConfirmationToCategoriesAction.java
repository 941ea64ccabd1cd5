/*
 * Navigation action from order confirmation to the categories screen. It carries a
 * CategoryPageMode under the key mode and a null id. The Navigation component reads getActionId to
 * choose the action and getArguments to get the Bundle passed to the destination.
 */
package app.orderconfirmation;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.core.enums.CategoryPageMode;

import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class OrderConfirmationToCategoriesAction implements NavDirections {
	public final CategoryPageMode mode;

	public OrderConfirmationToCategoriesAction(CategoryPageMode modeValue) {
		super();
		this.mode = modeValue;
	}

	@Override
	public boolean equals(Object other) {
		return this == other || (other instanceof OrderConfirmationToCategoriesAction) && this.mode == ((OrderConfirmationToCategoriesAction) other).mode;
	}

	@Override
	public int getActionId() {
		// Fixed action id that Navigation uses to find this action.
		return 0x7F0900A9;
	}

	@Override
	public Bundle getArguments() {
		Bundle result = new Bundle();
		// Chooses the Bundle method from the runtime type of CategoryPageMode, checking Parcelable
		// first and then Serializable. If it is neither, the mode key is left out.
		if(Parcelable.class.isAssignableFrom(CategoryPageMode.class)) {
			result.putParcelable("mode", (Parcelable) (Object) this.mode);
		}
		else if(Serializable.class.isAssignableFrom(CategoryPageMode.class)) {
			result.putSerializable("mode", this.mode);
		}
		// The id is always stored as null, which matches toString.
		result.putString("id", null);
		return result;
	}

	@Override
	public int hashCode() {
		// The hash depends only on mode, so mode must be non-null.
		return this.mode.hashCode() * 0x1F;
	}

	@Override
	public String toString() {
		return "ActionOrderConfirmationFragmentToCategoriesFragment(mode=" + this.mode + ", id=null)";
	}
}
