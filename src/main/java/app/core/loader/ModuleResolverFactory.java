/*
 * Contract that turns a context, a module name and a ModuleResolver into a ModuleVersions result.
 */
package app.core.loader;

import android.content.Context;

public interface ModuleResolverFactory {
    ModuleVersions resolve(Context context, String mod, ModuleResolver module);
}
