/*
 * A Compose lambda that runs one of two composables with a stored Modifier, chosen by kind. Kind 0
 * calls AppHelpers.HeaderSection with changed flags from updateChangedFlags(7); any other kind
 * calls BrandCard.Content with flags from updateChangedFlags(1). The constructor's middle int is
 * not stored.
 */
package app.ui.sections;

import androidx.compose.runtime.Composer;

import app.util.AppHelpers;

import app.ui.brand.BrandCard;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
    public final int kind;
    public final Modifier viewState;

    public ComposeActionLambda(Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.viewState = modifier;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        // Only the Composer argument is used; the second argument of invoke is ignored.
        Composer composer = (Composer) o1;

        switch (kind) {
            case 0: {
                // Kind 0 starts its changed flags from 7.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                AppHelpers.HeaderSection(this.viewState, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // Every other kind starts its flags from 1.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BrandCard.Content(this.viewState, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
