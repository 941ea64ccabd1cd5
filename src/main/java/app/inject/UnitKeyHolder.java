/*
 * Holds one shared coil3 extras key whose default value is Unit.
 */
package app.inject;

import coil3.Extras;

import kotlin.Unit;

public abstract class UnitKeyHolder {
    public static final Extras.Key unitKey = new Extras.Key(Unit.INSTANCE);
}
