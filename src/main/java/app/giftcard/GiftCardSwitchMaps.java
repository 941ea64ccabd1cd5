/*
 * Builds two lookup tables that turn ordinals of the GiftCardHistory item Method and Type enums
 * into small case numbers: WALLET and SENT map to 1, and CREDIT_CARD and RECEIVED map to 2.
 */
package app.giftcard;

import com.app.core.models.GiftCardHistory;

public abstract class GiftCardSwitchMaps {
    public static final int[] $SwitchMap$com$app$core$models$GiftCardHistory$Item$Method;
    public static final int[] $SwitchMap$com$app$core$models$GiftCardHistory$Item$Type;

    static {
        // The array length follows the enum's run-time constant count, and slots for unlisted
        // constants stay 0, which matches no case number. Each store has its own try block, so a
        // constant absent at run time raises NoSuchFieldError, leaves its slot at 0 and does not
        // stop the other entries.
        int[] methodMap = new int[GiftCardHistory.Item.Method.values().length];
        try {
            methodMap[GiftCardHistory.Item.Method.WALLET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            methodMap[GiftCardHistory.Item.Method.CREDIT_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$app$core$models$GiftCardHistory$Item$Method = methodMap;
        int[] typeMap = new int[GiftCardHistory.Item.Type.values().length];
        try {
            typeMap[GiftCardHistory.Item.Type.SENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[GiftCardHistory.Item.Type.RECEIVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$app$core$models$GiftCardHistory$Item$Type = typeMap;
    }
}
