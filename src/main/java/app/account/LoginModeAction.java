/*
 * A NavDirections value that carries one LoginMode for a fixed navigation action id. getArguments
 * packs the mode into a new Bundle under "mode" and then adds a groupId of 0. equals and hashCode
 * depend only on the mode, so two actions built with the same mode compare equal and hash alike.
 */
package app.account;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.core.enums.LoginMode;

import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class LoginModeAction implements NavDirections {
    public final LoginMode mode;

    public LoginModeAction(LoginMode loginMode) {
        this.mode = loginMode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof LoginModeAction) {
            LoginMode loginMode = this.mode;
            LoginMode loginMode2 = ((LoginModeAction) object).mode;
            // Modes are compared by reference, so only the same LoginMode instance counts as
            // equal.
            if (loginMode == loginMode2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return 2131296328;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Parcelable check runs first, so a type that is both Parcelable and Serializable is
        // stored as Parcelable.
        if (Parcelable.class.isAssignableFrom(LoginMode.class)) {
            bundle.putParcelable("mode", (Parcelable) (Object) this.mode);
        } else {
            if (Serializable.class.isAssignableFrom(LoginMode.class)) {
                bundle.putSerializable("mode", this.mode);
            } else {
                // Reached only when LoginMode is neither Parcelable nor Serializable; no Bundle is
                // returned then.
                StringBuilder sb = new StringBuilder();
                sb.append(LoginMode.class.getName());
                sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(sb.toString());
            }
        }
        bundle.putInt("groupId", 0);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // mode must be non-null here; with groupId fixed at 0 the result is just the mode's hash
        // times 31.
        return (this.mode.hashCode() * 31) + 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionAccountFragmentToLoginFragment(mode=");
        sb.append(this.mode);
        sb.append(", groupId=");
        sb.append(0);
        sb.append(')');
        return sb.toString();
    }
}
