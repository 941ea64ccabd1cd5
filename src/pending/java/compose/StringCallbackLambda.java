/*
 * Zero-argument callback that sends the current text of a state to a Function1. Case 0 parses the
 * text into a custom-amount event. Any other value passes the raw string through unchanged.
 */
package compose;

import amount.CustomAmount;

import jalrato.OnCustomAmountEntered;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackLambda implements Function0 {
    public final MutableState field;
    public final Function1 index;
    public final int value;

    public StringCallbackLambda(Function1 function1, MutableState mutableState, int i) {
        this.value = i;
        this.index = function1;
        this.field = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.value) {
            case 0:
                // Integer.parseInt runs on every call. "25" yields CustomAmount(25), while empty
                // or non-numeric text throws NumberFormatException before the callback is reached.
                OnCustomAmountEntered onCustomAmountEntered = new OnCustomAmountEntered(new CustomAmount(Integer.parseInt((String) this.field.getValue())));
                this.index.invoke(onCustomAmountEntered);
                return Unit.INSTANCE;
            default:
                String str = (String) this.field.getValue();
                this.index.invoke(str);
                return Unit.INSTANCE;
        }
    }
}
