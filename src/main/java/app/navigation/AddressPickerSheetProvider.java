/*
 * Lazily supplies a value tied to the address picker sheet. Each instance is bound to one case
 * index at construction and answers either the home navigator or the sheet itself.
 */
package app.navigation;

import com.app.features.home.AddressPickerBottomSheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.common2.CommonUtils;
import app.di.HomeNavigator;

public final class AddressPickerSheetProvider implements Function0 {
    /**
     * Fixed at construction, this index decides which value invoke returns for the life of the
     * instance.
     */
    public final int $caseIndex;
    public final AddressPickerBottomSheet sheet;

    public AddressPickerSheetProvider(AddressPickerBottomSheet addressPickerBottomSheet, int i) {
        this.$caseIndex = i;
        this.sheet = addressPickerBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 resolves HomeNavigator from the sheet's scope on every call. Any other index returns
        // the sheet itself.
        switch (this.$caseIndex) {
            case 0:
                return CommonUtils.getKoinInstance(this.sheet).get(Reflection.getOrCreateKotlinClass(HomeNavigator.class), null, null);
            default:
                return this.sheet;
        }
    }
}
