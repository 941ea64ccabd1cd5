/*
 * Deferred action that posts CloseAction to the home view model's events LiveData. Both callback
 * indexes do the same thing.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.catalog.filter.CloseAction;

import com.app.features.home.HomeViewModel;

public final class HomeRefreshCallback implements Function0 {
    public final int $callbackIndex;
    public final HomeViewModel $homeViewModel;

    public HomeRefreshCallback(HomeViewModel homeViewModel, int i) {
        this.$callbackIndex = i;
        this.$homeViewModel = homeViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$callbackIndex) {
            case 0:
                // postValue hands the value to the main thread, so this can run on any thread. If
                // several values are posted before delivery, observers receive only the last one.
                this.$homeViewModel.getEventsLiveData().postValue(CloseAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.$homeViewModel.getEventsLiveData().postValue(CloseAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
