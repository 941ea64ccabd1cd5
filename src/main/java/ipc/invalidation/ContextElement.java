/*
 * Base for a coroutine context element; the shared static Key identifies elements of this kind in
 * a CoroutineContext.
 */
package ipc.invalidation;

import kotlin.coroutines.CoroutineContext;

public abstract class ContextElement implements CoroutineContext.Element {

    public static final ContextKey Key;
    static {
        Key = new ContextKey();
    }
}
