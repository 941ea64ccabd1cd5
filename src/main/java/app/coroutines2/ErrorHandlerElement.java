/*
 * Coroutine context element that acts as an exception handler, registered under whatever key is
 * passed to its constructor.
 */
package app.coroutines2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorHandlerElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public ErrorHandlerElement(final CoroutineContext.Key key) {
        super(key);
    }

    /**
     * The body is empty, so any exception routed to this handler is neither logged nor rethrown.
     */
    @Override
    public final void handleException(final CoroutineContext coroutineContext, final Throwable e) {
    }

}
