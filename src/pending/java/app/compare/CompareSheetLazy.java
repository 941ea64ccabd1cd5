/*
 * Kotlin Function0 that supplies an object for a CompareBottomSheetFragment based on a kind code.
 * Kind 0 resolves a CompareViewModel from the Koin instance that CommonUtils gives for the
 * fragment. Any other kind returns the fragment itself.
 */
package app.compare;

import com.app.features.compare_products.bottom_sheet.CompareBottomSheetFragment;

import app.common2.CommonUtils;

import app.di.CompareViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class CompareSheetLazy implements Function0 {
	public final int kind;
	public final CompareBottomSheetFragment fragment;

	public CompareSheetLazy(CompareBottomSheetFragment fragmentValue, int kindValue) {
		super();
		this.kind = kindValue;
		this.fragment = fragmentValue;
	}

	@Override
	public Object invoke() {
		switch (kind) {
			case 0: {
				// Nothing is cached here, so each invoke repeats the lookup.
				return CommonUtils.getKoinInstance(fragment).get(Reflection.getOrCreateKotlinClass(CompareViewModel.class), null, null);
			}
			default: {
				return fragment;
			}
		}
	}
}
