/*
 * Provides two shared composable bodies, chosen by the kind field: kind 0 draws a fixed spacer,
 * and any other kind draws a label taken from R.string.buttonText. Both bodies run the composer's
 * skip check before emitting anything. LabelComposables and SpacerComposables wrap the two static
 * instances, so the bodies are not reallocated per call site.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.membership.MembershipUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.sydalor.BaseCustomer;

import widgets.Spacers;

public final class ComposableSingletonLambda implements Function2 {
    /**
     * Static instances fix kind 0 for the spacer and kind 1 for the label; the names must stay in
     * line with the switch below.
     */
    public static final ComposableSingletonLambda ButtonSpacerLambda = new ComposableSingletonLambda(0);
    public static final ComposableSingletonLambda ButtonLabelLambda = new ComposableSingletonLambda(1);
    // Selects which composable body this instance renders.
    public final int kind;

    public ComposableSingletonLambda(int i) {
        kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Low two flag bits equal to 2 plus a skipping composer means nothing changed, so
                // the spacer is not re-emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.c(androidx.compose.ui.Modifier.Companion, 20));
                }
                break;
            // Every kind except 0 lands here, not just 1, so a new kind would render the label
            // unless it gets its own case.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // The label text is resolved through the composer on each run, so it follows
                    // the current resources.
                    String stringResource = MembershipUiKt.getStringResource(R.string.buttonText, composer2);
                    BaseCustomer.Label(stringResource, androidx.compose.foundation.layout.a_2.k(androidx.compose.ui.Modifier.Companion, 25, 40), composer2, 48, 0);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
