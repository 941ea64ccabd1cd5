/*
 * Navigation directions from the login screen to code verification, carrying a verification mode,
 * a phone number and a group id. getArguments packs these into a Bundle under the keys mode,
 * phoneNumber and groupId, and adds an address entry that is always null. equals, hashCode and
 * toString all use the same three fields.
 */
package app.login;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.R;
import com.app.core.enums.VerificationMode;
import com.app.core.models.AppShippingAddress;

import hashing.HashUtils;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class ActionLoginToCodeVerification implements NavDirections {
    public final VerificationMode mode;
    public final String phoneNumber;
    public final int groupId;

    public ActionLoginToCodeVerification(VerificationMode mode, String phoneNumber, int groupId) {
        this.mode = mode;
        this.phoneNumber = phoneNumber;
        this.groupId = groupId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ActionLoginToCodeVerification) {
            ActionLoginToCodeVerification actionLoginToCodeVerification = (ActionLoginToCodeVerification) other;
            // Mode is compared by identity, and phoneNumber must be non-null here or the equals
            // call throws.
            if (this.mode == actionLoginToCodeVerification.mode && this.phoneNumber.equals(actionLoginToCodeVerification.phoneNumber) && this.groupId == actionLoginToCodeVerification.groupId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return R.id.action_login_fragment_to_code_verification_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Mode is stored as Parcelable when its class implements Parcelable, otherwise as
        // Serializable; an enum passes the Serializable check, and a type with neither interface
        // throws.
        if (Parcelable.class.isAssignableFrom(VerificationMode.class)) {
            bundle.putParcelable("mode", (Parcelable) (Object) this.mode);
        } else {
            if (!Serializable.class.isAssignableFrom(VerificationMode.class)) {
                throw new UnsupportedOperationException(VerificationMode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("mode", (Serializable) this.mode);
        }
        bundle.putInt("groupId", this.groupId);
        bundle.putString("phoneNumber", this.phoneNumber);
        if (Parcelable.class.isAssignableFrom(AppShippingAddress.class)) {
            // The address key is always written with a null value, typed by whichever interface
            // AppShippingAddress implements, so the key is present for the receiver.
            bundle.putParcelable("address", null);
        } else {
            if (!Serializable.class.isAssignableFrom(AppShippingAddress.class)) {
                throw new UnsupportedOperationException(AppShippingAddress.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("address", null);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Mode, phone number and groupId all feed the hash, the same fields equals compares, so
        // equal objects hash alike.
        return HashUtils.combine(this.mode.hashCode() * 31, 961, this.phoneNumber) + this.groupId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionLoginFragmentToCodeVerificationFragment(mode=").append(this.mode)
                .append(", phoneNumber=").append(this.phoneNumber).append(", address=null, groupId=");
        // The text always shows address=null, matching the bundle; HashUtils.appendTail receives
        // groupId and the closing parenthesis to finish it.
        return HashUtils.appendTail(this.groupId, ")", builder);
    }
}
