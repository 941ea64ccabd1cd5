/*
 * Immutable wrapper for one DynamicContentMode, set once at construction.
 */
package app.bitmap;

import com.app.core.enums.DynamicContentMode;

public final class DynamicContentModeHolder {

    public final DynamicContentMode mode;

    public DynamicContentModeHolder(DynamicContentMode mode) {
        this.mode = mode;
    }
}
