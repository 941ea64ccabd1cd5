/*
 * Immutable holder for the four corner sizes of a shape, plus a shared zero-size corner constant.
 */
package app.misc;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class CornerSizes {

    public static final AbsoluteCornerSize ZERO_CORNER = new AbsoluteCornerSize(0.0F);
    public final CornerSize topLeft;
    public final CornerSize topRight;
    public final CornerSize bottomRight;
    public final CornerSize bottomLeft;

    /**
     * Arguments come as top-left, bottom-left, top-right, bottom-right, which is not the field
     * order, so positional callers must follow this order.
     */
    public CornerSizes(
            CornerSize topLeft,
            CornerSize bottomLeft,
            CornerSize topRight,
            CornerSize bottomRight
    ) {
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.topRight = topRight;
    }
}
