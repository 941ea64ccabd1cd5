package painter;

import callbacks.Callback;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Callback {
    public Function1 callback;

    public FunctionConsumer(Function1 callback) {
        this.callback = callback;
    }

    /**
     * Throws NullPointerException if callback was never set.
     */
    @Override public void accept(Object msg) {
        callback.invoke(msg);
    }

    public FunctionConsumer() {}
}
