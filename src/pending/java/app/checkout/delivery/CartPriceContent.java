/*
 * Composable body that draws a price for a fixed amount: when Compose reports nothing changed it
 * skips its group, otherwise it passes amount and the composer to b_2.g.
 */
package app.checkout.delivery;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CartPriceContent implements Function2 {
    public final double amount;

    public CartPriceContent(double amount) {
        this.amount = amount;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.runtime.ComposerImpl composerImpl;
        // A changed value of 6 gives 6 & 3 = 2, so a skipping composer jumps to the group end; a
        // changed value of 0 always renders.
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            android.support.v4.media.session.b_2.g(this.amount, null, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
