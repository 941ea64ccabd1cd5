/*
 * One function class for two composables: kind 0 replays FieldNames.LinksIcon and kind 1 replays
 * InstrumentUtils.Separator, each with the stored modifier and long id.
 */
package app.ui;

import app.composables.FieldNames;

import androidx.compose.runtime.Composer;
import app.runtime.EventFlags;

import app.instrument.InstrumentUtils;

import app.modifier.Modifier3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LinksIconLambda implements Function2 {
    public final int valueA;
    public final long id;
    public final Modifier3 modifier;
    public final int valueB;
    public final int kind;

    public LinksIconLambda(int i, long j, Modifier3 modifier, int i2) {
        this.kind = 0;
        this.valueA = i;
        this.id = j;
        this.modifier = modifier;
        this.valueB = i2;
    }

    /**
     * The parameter order selects kind 1 here; a call with (int, long, Modifier3, int) uses the
     * other constructor and gets kind 0.
     */
    public LinksIconLambda(Modifier3 modifier, long j, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.id = j;
        this.valueA = i;
        this.valueB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {

            default:
                ((Integer) obj2).intValue();
                // For Separator, valueA is the changed mask and gets bit 0 set, while valueB is
                // passed as is.
                InstrumentUtils.Separator(EventFlags.updateChangedFlags(this.valueA | 1), this.valueB, this.id, (Composer) obj, this.modifier);
                return Unit.INSTANCE;
            case 0:
                ((Integer) obj2).intValue();
                // For LinksIcon the roles swap: valueA is passed as is and valueB is the mask.
                FieldNames.LinksIcon(this.valueA, EventFlags.updateChangedFlags(this.valueB | 1), this.id, (Composer) obj, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
