package app.inject;

import extras.ExtrasKey;

import kotlin.Unit;

public abstract class UnitKeyHolder {
    /**
     * One shared key holding Unit; AppGraphFactory stores Unit under it.
     */
    public static final ExtrasKey unitKey = new ExtrasKey(Unit.INSTANCE);
}
