/*
 * Holds one b0.a_2 wrapper around AppIcons.iconContent, built once when the class initializes.
 */
package app.compose3;

public abstract class ButtonComposables {
    public static final b0.a_2 composed;

    static {
        composed = new b0.a_2(-551789183, AppIcons.iconContent, false);
    }
}
