/*
 * Zero-argument callback whose mode picks its behaviour. Modes 0 and 1 send a confirm or a change
 * event to the held callback when the condition is true. Mode 2 reports whether the last listed
 * item is near the end of the list while the condition is false.
 */
package app.ui.actions;

import app.giftcards.reviewandpay.ChangeAction;
import app.giftcards.reviewandpay.ConfirmAction;

import lazylist.BrandsStore;
import lazylist.IndexedItem;
import lazylist.ListItem;

import collectionutil.CollectionUtils2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalInvoker implements Function0 {
    public final int mode;
    public final boolean condition;
    /**
     * Holds a Function1 for modes 0 and 1 and a BrandsStore for mode 2; invoke casts it according
     * to the mode.
     */
    public final Object defaultEvent;

    public ConditionalInvoker(BrandsStore state, boolean condition) {
        // This constructor always uses mode 2, so defaultEvent is a BrandsStore.
        this.mode = 2;
        this.defaultEvent = state;
        this.condition = condition;
    }

    public ConditionalInvoker(boolean condition, Function1 function, int mode) {
        this.mode = mode;
        this.condition = condition;
        this.defaultEvent = function;
    }

    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch(this.mode) {
            case 0: {
                if(this.condition) {
                    ConfirmAction event = ConfirmAction.INSTANCE;
                    ((Function1)this.defaultEvent).invoke(event);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if(this.condition) {
                    ChangeAction event = ChangeAction.INSTANCE;
                    ((Function1)this.defaultEvent).invoke(event);
                }
                return Unit.INSTANCE;
            }
            default: {
                // True when the last listed item is within the final two positions
                BrandsStore state = (BrandsStore)this.defaultEvent;
                int itemCount = state.getInfo().itemCount;
                ListItem lastItem = (ListItem)CollectionUtils2.lastOrNull((List)state.getInfo().items);
                // An empty list gives index 0.
                int lastIndex = lastItem != null ? ((IndexedItem)lastItem).index : 0;
                itemCount -= 2;
                // Example: with 10 items and a last listed index of 8, 8 >= 8, so the result is
                // true if the condition is false. This branch returns a Boolean, not Unit.
                return lastIndex >= itemCount && !this.condition;
            }
        }
    }
}
