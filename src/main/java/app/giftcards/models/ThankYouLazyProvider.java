/*
 * Zero-argument Kotlin function that yields one of two objects for a thank-you fragment, picked by
 * an integer kind fixed at construction, so one class can serve as more than one lazy provider.
 */
package app.giftcards.models;

import app.common2.CommonUtils;
import app.giftcards.models.ThankYouViewModel;
import com.app.features.giftcards.thankyou.ThankYouFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ThankYouLazyProvider implements Function0 {
	public final int providerKind;
	public final ThankYouFragment fragment;

	public ThankYouLazyProvider(ThankYouFragment thankYouFragment, int i) {
		this.providerKind = i;
		this.fragment = thankYouFragment;
	}

	@Override
	public final Object invoke() {
		// Kind 0 resolves ThankYouViewModel from the fragment's Koin instance on each invoke, with
		// no qualifier or parameters; any other kind returns the fragment itself.
		switch (providerKind) {
			case 0:
				Object viewModel = CommonUtils.getKoinInstance(this.fragment).get(Reflection.getOrCreateKotlinClass(ThankYouViewModel.class), null, null);
				return viewModel;
			default:
				return this.fragment;
		}
	}
}
