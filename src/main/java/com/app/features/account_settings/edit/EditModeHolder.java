/*
 * Wraps a single edit mode that is fixed when the holder is constructed.
 */
package com.app.features.account_settings.edit;

public final class EditModeHolder {
    public final EditFragment.EditMode mode;

    public EditModeHolder(EditFragment.EditMode mode) {
        this.mode = mode;
    }
}
