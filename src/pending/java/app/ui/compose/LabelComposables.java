package app.ui.compose;

/**
 * Keeps one static b0.a_2 wrapper, built once around the shared label lambda.
 */
public abstract class LabelComposables {
    public static final b0.a_2 labelLambda = new b0.a_2(-888944145, ComposableSingletonLambda.ButtonLabelLambda, false);
}
