/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer by passing each accepted value to
 * the callback.
 */
package painter;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    public Function1 callback;

    public FunctionConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override public void accept(Object msg) {
        callback.invoke(msg);
    }

    /**
     * This constructor leaves callback null, so it must be set before accept runs.
     */
    public FunctionConsumer() {}
}
