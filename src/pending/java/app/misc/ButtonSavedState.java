/*
 * Adds one checked flag to the superclass's parcelable saved state, written as an int after the
 * superclass data.
 */
package app.misc;

import Ca.g_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ButtonSavedState extends K1.b_2 {

    public static final Parcelable.Creator<ButtonSavedState> CREATOR = new g_2(9);
    public boolean checked;

    public ButtonSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        loader = loader == null ? getClass().getClassLoader() : loader;
        // Read after the superclass constructor has consumed its part of the parcel, mirroring
        // writeToParcel; 1 becomes true and any other int false.
        checked = source.readInt() == 1;
    }

    public ButtonSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(checked ? 1 : 0);
    }

}
