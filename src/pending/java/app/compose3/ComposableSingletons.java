/*
 * Publishes in composed a b0.a_2 wrapper around ScreenContent.INSTANCE, built by the static
 * initializer alongside wrappers for two AppIcons contents.
 */
package app.compose3;

public abstract class ComposableSingletons {
    public static final b0.a_2 composed;

    static {
        new b0.a_2(-1842634473, AppIcons.placeholderContent, false);
        ScreenContent screenContent = ScreenContent.INSTANCE;
        composed = new b0.a_2(-77302431, screenContent, false);
        new b0.a_2(-1743849787, AppIcons.appBarContent, false);
    }
}
