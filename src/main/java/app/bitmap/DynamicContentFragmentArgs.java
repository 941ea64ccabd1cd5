/*
 * Holds the one required navigation argument for a fragment, a DynamicContentMode. fromBundle
 * reads it from a Bundle and checks it, and the constructor takes it directly. equals, hashCode
 * and toString all work from that single field.
 */
package app.bitmap;

import android.os.Bundle;
import android.os.Parcelable;

import com.app.core.enums.DynamicContentMode;

import java.io.Serializable;

import navargs.BundleArgsHelper;
import kotlin.jvm.JvmStatic;
import androidx.navigation.NavArgs;

public final class DynamicContentFragmentArgs implements NavArgs {

    public final DynamicContentMode mode;

    public DynamicContentFragmentArgs(DynamicContentMode mode) {
        this.mode = mode;
    }

    @JvmStatic
    public static final DynamicContentFragmentArgs fromBundle(Bundle bundle) {
        DynamicContentMode mode;
        // A bundle without a "mode" entry is rejected with IllegalArgumentException, because the
        // argument has no default to fall back on.
        if (!BundleArgsHelper.containsArgument(bundle, "bundle", DynamicContentFragmentArgs.class, "mode")) {
            throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
        }
        // DynamicContentMode is an enum, since values() and ordinal() are used on it elsewhere,
        // and every Java enum is Serializable, so this test passes and the value is read from the
        // bundle and cast.
        if (Parcelable.class.isAssignableFrom(DynamicContentMode.class) || Serializable.class.isAssignableFrom(DynamicContentMode.class)) {
            mode = (DynamicContentMode) bundle.get("mode");
        } else {
            throw new UnsupportedOperationException(DynamicContentMode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A "mode" key that is present but holds null still fails, because callers get a non-null
        // mode.
        if (mode != null) {
            return new DynamicContentFragmentArgs(mode);
        }
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicContentFragmentArgs)) {
            return false;
        }
        // Comparing by identity is enough because each mode is an enum constant.
        return this.mode == ((DynamicContentFragmentArgs) obj).mode;
    }

    @Override
    public int hashCode() {
        // This assumes mode is non-null; fromBundle ensures that, but the public constructor does
        // not check it.
        return this.mode.hashCode();
    }

    @Override
    public String toString() {
        return "DynamicContentFragmentArgs(mode=" + this.mode + ')';
    }
}
