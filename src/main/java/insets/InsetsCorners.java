/*
 * Static helpers reading the top-left and top-right rounded corners from window insets; the
 * platform returns null where no rounded corner exists.
 */
package insets;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class InsetsCorners {
    public static RoundedCorner topLeftCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }
    public static RoundedCorner topRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }
}
