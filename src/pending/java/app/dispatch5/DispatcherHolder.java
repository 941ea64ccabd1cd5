/*
 * Exposes one composition-local holder, created at class load around
 * DefaultDispatcherFactory.INSTANCE.
 */
package app.dispatch5;

import app.runtime.CompositionLocalHolder;

public abstract class DispatcherHolder {

    public static final CompositionLocalHolder dispatcher = new CompositionLocalHolder(DefaultDispatcherFactory.INSTANCE);
}
