/*
 * At class initialization, builds ComposableLambda instances around PlaceholderContent values and
 * publishes the ZERO-based one through a static final field, so callers reuse one instance.
 */
package app.ui;

import app.state.ComposableLambda;

public abstract class ComposableSingletons {

    public static final ComposableLambda LAMBDA_1175853430;

    static {
        PlaceholderContent zero = PlaceholderContent.ZERO;
        LAMBDA_1175853430 = new ComposableLambda(1175853430, zero, false);
        PlaceholderContent one = PlaceholderContent.ONE;
        new ComposableLambda(747679675, one, false);
    }
}
