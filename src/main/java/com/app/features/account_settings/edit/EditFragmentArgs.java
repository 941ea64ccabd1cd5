/*
 * Carries one required navigation argument, the edit mode, and rebuilds it from a Bundle.
 * Equality, hash and text form all depend on that mode alone.
 */
package com.app.features.account_settings.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.JvmStatic;

import navargs.BundleArgsHelper;

public final class EditFragmentArgs implements NavArgs {
    public final EditFragment.EditMode mode;

    public EditFragmentArgs(EditFragment.EditMode mode) {
        this.mode = mode;
    }

    @JvmStatic
    public static final EditFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleArgsHelper.containsArgument(bundle, "bundle", EditFragmentArgs.class, "mode")) {
            throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(EditFragment.EditMode.class) || Serializable.class.isAssignableFrom(EditFragment.EditMode.class)) {
            EditFragment.EditMode mode = (EditFragment.EditMode) bundle.get("mode");
            if (mode != null) {
                return new EditFragmentArgs(mode);
            }
            throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(EditFragment.EditMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares modes with ==, so two arguments are equal only when they hold the very same
        // mode object.
        return (obj instanceof EditFragmentArgs) && mode == ((EditFragmentArgs) obj).mode;
    }

    @Override
    public final int hashCode() {
        // Delegates to the mode, so the hash agrees with equals for the same mode object.
        return mode.hashCode();
    }

    @Override
    public final String toString() { return "EditFragmentArgs" + "(mode=" + mode + ")"; }
}
