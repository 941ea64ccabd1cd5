/*
 * Empty key type for coroutine contexts; its instances identify context elements.
 */
package app.db;

import kotlin.coroutines.CoroutineContext;

public final class DatabaseContextKey implements CoroutineContext.Key {
}
