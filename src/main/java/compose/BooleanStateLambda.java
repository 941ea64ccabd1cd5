/*
 * Zero-argument callback whose behaviour is picked by the int passed at construction. Case 0 reads
 * a text state and reports whether it holds a nonzero number, case 1 sets a boolean state to true,
 * and any other value sets it to false.
 */
package compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

public final class BooleanStateLambda implements Function0 {
    public final MutableState index;
    /**
     * Selects the case in invoke. The state in index is read as a String in case 0 and written as
     * a Boolean in every other case.
     */
    public final int value;

    public BooleanStateLambda(MutableState mutableState, int i) {
        this.value = i;
        this.index = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For case 0, "12" gives true, while "0", "" and "abc" give false; "abc" fails because
        // toIntOrNull returns null.
        switch (this.value) {
            case 0:
                Integer intOrNull = StringsKt.toIntOrNull((String) this.index.getValue());
                // This is true only for non-empty text whose toIntOrNull result is non-null and not zero.
                return Boolean.valueOf(((String) this.index.getValue()).length() > 0 && intOrNull != null && intOrNull.intValue() != 0);
            case 1:
                this.index.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.index.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
