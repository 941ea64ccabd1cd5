/*
 * Stores the arguments of one ExpandableCard call so it can be replayed later as a two-argument
 * function that takes a Composer and an int. Each invoke passes the stored state, enabled flag,
 * width, height, shape and content lambda without changes, along with the Composer it receives.
 * Only the changed flags are recomputed on each call. defaultFlags is also passed through as
 * given.
 */
package app.compose2;

import app.compose.Composer;

import app.compose.EventFlags;

import app.ui.components.CommonComposables;

import app.ui.modifier.Modifier3;

import app.state.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
	public final boolean enabled;
	public final float heightDp;
	public final OffsetBorderContainerOptions shape;
	public final ComposableLambda composableLambda;
	public final Modifier3 state;
	public final float widthDp;
	public final int changedFlags;
	public final int defaultFlags;

	public ContentInvoker(Modifier3 stateValue, boolean enabledValue, float widthDpValue, float heightDpValue, OffsetBorderContainerOptions shapeValue, ComposableLambda composableLambdaValue, int changedFlagsValue, int defaultFlagsValue) {
		super();
		this.state = stateValue;
		this.enabled = enabledValue;
		this.widthDp = widthDpValue;
		this.heightDp = heightDpValue;
		this.shape = shapeValue;
		this.composableLambda = composableLambdaValue;
		this.changedFlags = changedFlagsValue;
		this.defaultFlags = defaultFlagsValue;
	}

	@Override
	public Object invoke(Object p1Object, Object p2Object) {
		int result;
		// The casts throw ClassCastException if the caller passes anything other than a Composer
		// and an Integer.
		Composer p1 = (Composer) p1Object;
		int p2 = ((Integer) p2Object).intValue();
		// Sets the lowest bit of the stored changed flags before the update, so a stored 6 becomes
		// 7 and 7 stays 7.
		result = EventFlags.updateChangedFlags(this.changedFlags | 1);
		ComposableLambda contentLambda =  this.composableLambda;
		CommonComposables.ExpandableCard(this.state, this.enabled, this.widthDp, this.heightDp, this.shape, contentLambda, p1, result, this.defaultFlags);
		// Function2 must return an Object, so Unit stands for no result.
		return Unit.INSTANCE;
	}
}
