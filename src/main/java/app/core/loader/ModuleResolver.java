/*
 * Contract that gives an int result for a named module, by remote lookup with a forceUpdate flag
 * or by local lookup.
 */
package app.core.loader;

import android.content.Context;

public interface ModuleResolver {
    int remote(Context context, String module, boolean forceUpdate);

    int local(Context context, String module);
}
