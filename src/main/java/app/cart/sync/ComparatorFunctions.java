/*
 * Implements Comparator in two ways, chosen by kind. Kind 0 delegates to a two-argument
 * DispatchFunction. Any other kind compares by a sequence of key selectors.
 */
package app.cart.sync;

import java.util.Comparator;

import app.flow.DispatchFunction;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.functions.Function1;

public final class ComparatorFunctions implements Comparator {
    public final int kind;
    public final Object target;

    public ComparatorFunctions(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Target must be a DispatchFunction here; its result is read as a Number, and the
                // int value is used as the comparison.
                return ((Number) ((DispatchFunction) this.target).invoke(obj, obj2)).intValue();
            }
            default: {
                // Keys are tried in array order, and the first non-zero result decides. For
                // example, with keys (lastName, firstName), two equal last names fall through to
                // the first names. An empty array or all-equal keys gives 0.
                for (Function1 function1 : (Function1[]) this.target) {
                    // compareValues ranks null below any non-null value and treats two nulls as
                    // equal.
                    int r = ComparisonsKt.compareValues((Comparable) function1.invoke(obj), (Comparable) function1.invoke(obj2));
                    if (r != 0) {
                        return r;
                    }
                }
                return 0;
            }
        }
    }
}
