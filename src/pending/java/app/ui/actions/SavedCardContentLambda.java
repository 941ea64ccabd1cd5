/*
 * Composable content lambda that redraws a saved payment card item using the selection, enabled
 * state, card, click handler and modifier captured at construction.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;
import runtime.EventFlags;

import modifier.Modifier2;

import com.app.core.models.AppSavedPaymentCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.components.CommonComposables;

public final class SavedCardContentLambda implements Function2 {
    public final boolean isSelected;
    public final boolean isEnabled;
    public final AppSavedPaymentCard card;
    public final Function1 onClick;
    public final Modifier2 modifier;
    /**
     * Changed flags from the original call, kept so the redraw can pass them on.
     */
    public final int changed;

    public SavedCardContentLambda(boolean isSelected, boolean isEnabled, AppSavedPaymentCard card, Function1 onClick, Modifier2 modifier, int changed) {
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.card = card;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object flags) {
        ((Integer)flags).intValue();
        // The composer comes from the call; the flags come from the stored value with its lowest
        // bit set, passed through updateFlags.
        CommonComposables.SavedCardItem(this.isSelected, this.isEnabled, this.card, this.onClick, this.modifier, ((Composer)composer), EventFlags.updateFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
