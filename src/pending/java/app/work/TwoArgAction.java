/*
 * Composable callback bound to a ListMarker and a Modifier3, run as a two-argument function that
 * takes a Composer and an int. Kind 0 forwards them to C_2.i, and any other kind forwards them to
 * NavigationUtils.showMarkerList. Both branches pass flags from EventFlags.updateChangedFlags(49).
 */
package app.work;

import app.navigation.NavigationUtils;

import app.compose.EventFlags;

import app.compose.Composer;

import androidx.work.C_2;

import app.ui.modifier.Modifier3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.collections.view.ListMarker;

public final class TwoArgAction implements Function2 {
	public final ListMarker scope;
	public final Modifier3 state;
	public final int kind;

	/**
	 * Only the scope, state and kind are stored.
	 */
	public TwoArgAction(ListMarker scopeValue, Modifier3 stateValue, int stateValue2, int kindValue) {
		super();
		this.kind = kindValue;
		this.scope = scopeValue;
		this.state = stateValue;
	}

	@Override
	public Object invoke(Object p1Object, Object p2Object) {
		int result;
		Composer p1 = (Composer) p1Object;
		int p2 = ((Integer) p2Object).intValue();
		switch (kind) {
			case 0: {
				// The flags come from a fixed value, not from the stored fields or the int
				// argument.
				result = EventFlags.updateChangedFlags(49);
				C_2.i(scope, state, p1, result);
				return Unit.INSTANCE;
			}
			default: {
				result = EventFlags.updateChangedFlags(49);
				NavigationUtils.showMarkerList(scope, state, p1, result);
				return Unit.INSTANCE;
			}
		}
	}
}
