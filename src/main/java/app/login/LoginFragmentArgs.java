/*
 * Typed navigation arguments for the login screen: a required non-null login mode and an optional
 * group id. fromBundle checks the bundle and builds the object, and equals, hashCode and toString
 * are based on both fields.
 */
package app.login;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.core.enums.LoginMode;

import java.io.Serializable;

import kotlin.jvm.JvmStatic;

import androidx.navigation.NavArgs;

import navargs.BundleArgsHelper;

public final class LoginFragmentArgs implements NavArgs {
    public final LoginMode mode;
    public final int groupId;

    public LoginFragmentArgs(LoginMode loginMode, int groupId) {
        this.mode = loginMode;
        this.groupId = groupId;
    }

    @JvmStatic
    public static final LoginFragmentArgs fromBundle(Bundle bundle) {
        // A bundle without mode is rejected, because mode has no default value.
        if (!BundleArgsHelper.containsArgument(bundle, "bundle", LoginFragmentArgs.class, "mode")) {
            throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
        }
        // Only Parcelable or Serializable types can be read back from a bundle, so any other mode
        // type fails here before reading.
        if (!Parcelable.class.isAssignableFrom(LoginMode.class) && !Serializable.class.isAssignableFrom(LoginMode.class)) {
            throw new UnsupportedOperationException(LoginMode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        LoginMode loginMode = (LoginMode) bundle.get("mode");
        if (loginMode == null) {
            throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        }
        // groupId is optional; for example, a bundle holding only mode yields groupId 0.
        int groupId = bundle.containsKey("groupId") ? bundle.getInt("groupId") : 0;
        return new LoginFragmentArgs(loginMode, groupId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginFragmentArgs)) {
            return false;
        }
        LoginFragmentArgs args = (LoginFragmentArgs) other;
        if (this.mode != args.mode) {
            return false;
        }
        return this.groupId == args.groupId;
    }

    @Override
    public final int hashCode() {
        // Example: a mode hash of 7 and groupId 2 give 7 * 31 + 2 = 219.
        return this.mode.hashCode() * 31 + this.groupId;
    }

    @Override
    public final String toString() {
        return "LoginFragmentArgs(mode=" + this.mode + ", groupId=" + this.groupId + ")";
    }
}
