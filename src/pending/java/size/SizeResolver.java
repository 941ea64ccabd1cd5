/*
 * Contract for resolving a size through a Continuation-taking call. DEFAULT is a RealSizeResolver
 * built once, when the interface is initialised.
 */
package size;

import kotlin.coroutines.Continuation;

public interface SizeResolver {
    RealSizeResolver DEFAULT = createDefault();

    static RealSizeResolver createDefault() {
        AddConfigurableProductsAdapter addConfigurableProductsAdapter = AddConfigurableProductsAdapter.INSTANCE;
        return new RealSizeResolver();
    }

    Object size(Continuation continuation);
}
