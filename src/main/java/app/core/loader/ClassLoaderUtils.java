/*
 * Creates an Android DelegateLastClassLoader over a dex path; that loader looks up classes in the
 * dex path first and only then asks the given parent loader.
 */
package app.core.loader;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderUtils {
    public static DelegateLastClassLoader createDelegateLoaderClass(ClassLoader parentClassLoader, String dexPath) {
        return new DelegateLastClassLoader(dexPath, parentClassLoader);
    }

    public static void noop() {
    }
}
