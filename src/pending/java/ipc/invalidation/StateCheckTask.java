/*
 * Function0 whose behavior depends on the action code. Actions 0 and 1 return Unit and do nothing
 * else. Any other value returns true when the event's database is closed or in a transaction, and
 * false otherwise.
 */
package ipc.invalidation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateCheckTask implements Function0 {
    public final int action;
    public final GiftCardEvent event;

    public StateCheckTask(GiftCardEvent giftCardEvent, int i) {
        this.action = i;
        this.event = giftCardEvent;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        GiftCardEvent giftCardEvent = this.event;
        switch (i) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                // isOpen is checked first, so inTransaction is only queried on an open database.
                return !giftCardEvent.database.isOpen() || giftCardEvent.database.inTransaction();
        }
    }
}
