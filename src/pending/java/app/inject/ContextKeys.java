package app.inject;

import app.image.decode.ScaleMode;

import extras.ExtrasKey;

/**
 * Shared extras keys built with 4 and ScaleMode.FIT respectively.
 */
public abstract class ContextKeys {
    public static final ExtrasKey defaultLimit = new ExtrasKey(4);
    public static final ExtrasKey defaultSize = new ExtrasKey(ScaleMode.FIT);
}
