package app.coroutines2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import app.coroutines.ExceptionHandler;

public final class ErrorHandlerElement extends AbstractCoroutineContextElement implements ExceptionHandler {

    public ErrorHandlerElement(final Key key) {
        super(key);
    }

    /**
     * Empty body: every exception reaching this element is dropped, neither logged nor rethrown.
     */
    @Override
    public final void handleException(final Throwable e, final CoroutineContext coroutineContext) {
    }

}
