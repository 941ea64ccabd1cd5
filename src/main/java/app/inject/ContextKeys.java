/*
 * Holds two shared coil3 extras keys, defaulting to the limit 4 and to fit scaling.
 */
package app.inject;

import app.image.decode.ScaleMode;

import coil3.Extras;

public abstract class ContextKeys {
    public static final Extras.Key defaultLimit = new Extras.Key(4);
    public static final Extras.Key defaultSize = new Extras.Key(ScaleMode.FIT);
}
