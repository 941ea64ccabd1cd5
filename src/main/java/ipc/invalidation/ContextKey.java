/*
 * Marker key type with no members, used as the Key of ContextElement.
 */
package ipc.invalidation;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey implements CoroutineContext.Key {}
