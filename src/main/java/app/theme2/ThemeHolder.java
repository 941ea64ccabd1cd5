/*
 * Creates the app's one ColorPalette from the six colour groups at class load and offers it
 * through a static composition local whose default comes from a ServiceInitializer built with 2.
 */
package app.theme2;

import app.viewmodel.ServiceInitializer;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ThemeHolder {

    public static final ColorPalette colors = new ColorPalette(new TextColors(), new IconColors(), new OutlineColors(), new BackgroundColors(), new ButtonColors(), new OtherColors());

    public static final StaticProvidableCompositionLocal localColors;

    static {
        ServiceInitializer serviceInitializer = new ServiceInitializer(2);
        localColors = new StaticProvidableCompositionLocal(serviceInitializer);
    }

    /**
     * Static initialisers run in text order, so this alias must stay below the static block;
     * declared above it, it would copy localColors while that is still null.
     */
    public static final ProvidableCompositionLocal<ColorPalette> colorsLocal = localColors;
}
