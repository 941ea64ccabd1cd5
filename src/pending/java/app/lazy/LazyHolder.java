/*
 * Holds one shared Lazy that is built from LazyDefault.INSTANCE.
 */
package app.lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyHolder {

    /**
     * The field holds the Lazy wrapper, not the value it produces. Mode NONE uses no locking, so
     * the first read of the value must not race across threads.
     */
    public static final Object value = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            LazyDefault.INSTANCE);

}
