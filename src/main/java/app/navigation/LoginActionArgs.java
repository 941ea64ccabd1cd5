/*
 * Describes the navigation from the home screen to login. It holds a fixed action id, the login
 * mode and a groupId that is always 0. Equality, hashing and the text form vary only with the
 * mode.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.R;
import com.app.core.enums.LoginMode;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class LoginActionArgs implements NavDirections {
    public final LoginMode mode;

    public LoginActionArgs(LoginMode loginMode) {
        this.mode = loginMode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof LoginActionArgs) && this.mode == ((LoginActionArgs) obj).mode) {
            return true;
        }
        return false;
    }

    @Override // nav.NavigationAction
    public int getActionId() {
        return R.id.actionHomeFragmentToLoginFragment;
    }

    @Override // nav.NavigationAction
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(LoginMode.class)) {
            bundle.putParcelable("mode", (Parcelable) (Object) this.mode);
        } else if (Serializable.class.isAssignableFrom(LoginMode.class)) {
            bundle.putSerializable("mode", this.mode);
        } else {
            // mode is a required argument, so a LoginMode class that is neither Parcelable nor
            // Serializable makes building the arguments throw.
            throw new UnsupportedOperationException(LoginMode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putInt("groupId", 0);
        return bundle;
    }

    public int hashCode() {
        // Multiplying by 31 and adding groupId's hash of 0 gives the same value as a 31-multiplier
        // hash over both arguments. mode must be non-null.
        return this.mode.hashCode() * 31;
    }

    public String toString() {
        return "ActionHomeFragmentToLoginFragment(mode=" + this.mode + ", groupId=0)";
    }
}
