/*
 * Returns a default value chosen by a case index fixed at construction. Indexes 8, 18 and 19 give
 * empty collections, and every other index gives Unit.
 */
package app.navigation;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    public final int $caseIndex;

    public DefaultValueProvider(int i) {
        this.$caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$caseIndex) {
            case 0:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 8:
                // A new collection is made on each call, so no two callers share entries.
                return new LinkedHashMap();
            case 18:
                return new ArrayList();
            case 19:
                return new ArrayList();
            case 20:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
