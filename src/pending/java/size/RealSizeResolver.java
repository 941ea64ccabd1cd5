/*
 * Size resolver that reports the shared AddConfigurableProductsAdapter.INSTANCE as its size. The
 * suspend-style size call returns that instance directly, without suspending. Equality, hashCode
 * and toString are all keyed on that same instance.
 */
package size;

import kotlin.coroutines.Continuation;

public final class RealSizeResolver implements SizeResolver {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof RealSizeResolver) && AddConfigurableProductsAdapter.INSTANCE.equals(AddConfigurableProductsAdapter.INSTANCE));
    }

    @Override
    public final int hashCode() {
        AddConfigurableProductsAdapter addConfigurableProductsAdapter = AddConfigurableProductsAdapter.INSTANCE;
        return addConfigurableProductsAdapter.hashCode();
    }

    @Override
    public final Object size(Continuation continuation) {
        return AddConfigurableProductsAdapter.INSTANCE;
    }

    @Override
    public final String toString() {
        return "RealSizeResolver(size=" + AddConfigurableProductsAdapter.INSTANCE + ')';
    }
}
