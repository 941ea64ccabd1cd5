package app.ui.compose;

/**
 * Keeps one static b0.a_2 wrapper, built once around the shared spacer lambda.
 */
public abstract class SpacerComposables {
    public static final b0.a_2 spacerLambda = new b0.a_2(1911523375, ComposableSingletonLambda.ButtonSpacerLambda, false);
}
