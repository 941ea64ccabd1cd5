/*
 * Kotlin Function0 that supplies an object for an OrderConfirmationFragment based on a kind code.
 * Kind 0 resolves an OrderConfirmationUiModel from the Koin instance that CommonUtils gives for
 * the fragment. Any other kind returns the fragment itself.
 */
package app.orderconfirmation;

import com.app.features.orderconfirmation.OrderConfirmationFragment;

import app.common2.CommonUtils;

import app.di.OrderConfirmationUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class OrderConfirmationLazy implements Function0 {
	public final int kind;
	public final OrderConfirmationFragment fragment;

	public OrderConfirmationLazy(OrderConfirmationFragment fragmentValue, int kindValue) {
		super();
		this.kind = kindValue;
		this.fragment = fragmentValue;
	}

	@Override
	public Object invoke() {
		switch (kind) {
			case 0: {
				// Nothing is cached here, so each invoke repeats the lookup.
				return CommonUtils.getKoinInstance(fragment).get(Reflection.getOrCreateKotlinClass(OrderConfirmationUiModel.class), null, null);
			}
			default: {
				return fragment;
			}
		}
	}
}
