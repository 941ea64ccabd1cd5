package multipart;

import wg.IoDispatcher;

import Fg.ContextHolder;
import Fg.PaletteType;

/**
 * defaultValue is set once, at class initialization, to the shared ContextHolder.instance.
 */
public abstract class DefaultSettings {
    public static final ContextHolder defaultValue;
    static {
        // Read only so that IoDispatcher is initialized first.
        PaletteType type = IoDispatcher.paletteType;
        defaultValue = ContextHolder.instance;
    }
}
