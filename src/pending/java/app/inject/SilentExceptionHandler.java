package app.inject;

import async.ExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context element under the given key; failures passed to it are neither logged nor
 * rethrown.
 */
public final class SilentExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
    public SilentExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    // Uncaught exceptions are ignored.
    @Override
    public final void handleException(Throwable th, CoroutineContext coroutineContext) {
    }
}
