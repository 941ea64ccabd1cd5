/*
 * Renders an action button for a ButtonEpoxyModel as a Compose content lambda that takes a
 * Composer and a change-flag int. The text resource id and the model are captured at construction.
 * Each invocation resolves the label through the composer and passes the model's click callback
 * and canConfirm value to CommonUtils.ActionButton.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.membership.MembershipUiKt;
import app.util.CommonUtils;

import com.app.features.substitution.epoxy.ButtonEpoxyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonComposableLambda implements Function2 {
    public final int textResId;
    public final ButtonEpoxyModel model;

    public ButtonComposableLambda(int i, ButtonEpoxyModel buttonEpoxyModel) {
        this.textResId = i;
        this.model = buttonEpoxyModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two flag bits equal 2, no input is marked changed, so if the composer also
        // allows skipping, the previous output is kept and nothing is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            String stringResource = MembershipUiKt.getStringResource(this.textResId, composer);
            // Built inside-out: l is applied to the empty Modifier first, then n wraps its result;
            // the numeric arguments are passed as given.
            androidx.compose.ui.Modifier modifierN = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.l(androidx.compose.ui.Modifier.Companion, 75, 0.0f, 2), 0.0f, 6, 0.0f, 30, 5);
            ButtonEpoxyModel buttonEpoxyModel = this.model;
            // Callback and canConfirm are read from the model on every invocation rather than
            // captured, so the button reflects the model's values at composition time.
            CommonUtils.ActionButton(stringResource, buttonEpoxyModel.getOnBtnClicked(), modifierN, buttonEpoxyModel.getCanConfirm(), false, null, composer, 384, 48);
        }
        return Unit.INSTANCE;
    }
}
