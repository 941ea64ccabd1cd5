/*
 * T0 rewraps a replacement delegate in this same class, keeping kind 0 as 0 and mapping every
 * other kind to 1. Because J0 depends only on whether kind is 0, the J0 answer carries over to the
 * new wrapper. kind is set once in the constructor and never changes.
 */
package types;

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

/** Simple type wrapper whose J0 flag is fixed by its kind: 0 reports false, any other kind true. */
public final class FlagDelegatingSimpleType extends DelegatingSimpleTypeImpl {
    public final int kind;

    public FlagDelegatingSimpleType(final SimpleType delegate, final int kind) {
        super(delegate);
        this.kind = kind;
    }

    @Override
    public final boolean J0() {
        switch (kind) {
            case 0: return false;
            default: return true;
        }
    }

    @Override
    public final DelegatingSimpleType T0(SimpleType delegate) {
        switch (kind) {
            // Only the zero versus non-zero distinction is kept, so a wrapper built with kind 5
            // rewraps with kind 1.
            case 0: return new FlagDelegatingSimpleType(delegate, 0);
            default: return new FlagDelegatingSimpleType(delegate, 1);
        }
    }
}
